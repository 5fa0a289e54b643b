/*
 * Each store wraps the MMKV instance for one name. of() initializes MMKV with
 * SdkApplication.application before opening it, so that field must be set first. Every read and
 * write goes through backing.get(), which throws NoSuchElementException if the holder is empty.
 */
package app.startup.util;

import com.tencent.mmkv.MMKV;

import app.startup.SdkApplication;

/**
 * A named key-value store, kept by MMKV under the app's files dir.
 */
public class ConfigStore {
    /**
     * The MMKV instance behind this store.
     */
    public final AdHolder<MMKV> backing = new AdHolder<>();

    private ConfigStore(MMKV mmkv) {
        backing.value = mmkv;
    }

    /**
     * Each call makes a new wrapper; two calls with one name open the same MMKV ID and so see the
     * same data.
     */
    public static ConfigStore of(String name) {
        MMKV.initialize(SdkApplication.application);
        return new ConfigStore(MMKV.mmkvWithID(name));
    }

    /**
     * The default comes back when the key is absent.
     */
    public String getString(String key, String defaultValue) {
        return backing.get().decodeString(key, defaultValue);
    }

    public void putString(String key, String value) {
        backing.get().encode(key, value);
    }

    public int getInt(String key, int defaultValue) {
        return backing.get().decodeInt(key, defaultValue);
    }

    public void putInt(String key, int value) {
        backing.get().encode(key, value);
    }

    public long getLong(String key, long defaultValue) {
        return backing.get().decodeLong(key, defaultValue);
    }

    public void putLong(String key, long value) {
        backing.get().encode(key, value);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return backing.get().decodeBool(key, defaultValue);
    }
}
