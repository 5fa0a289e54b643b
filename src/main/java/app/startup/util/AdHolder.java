package app.startup.util;

import app.startup.util.function.Mapper;

import java.util.NoSuchElementException;

/**
 * Holds one value that may be absent (null).
 */
public class AdHolder<T> {
    /**
     * Null means empty. The field is public, so callers may set or clear it directly.
     */
    public T value;

    public AdHolder() {
    }

    public AdHolder(T value) {
        this.value = value;
    }

    public static <T> AdHolder<T> of(T value) {
        return new AdHolder<>(value);
    }

    /**
     * An empty holder stays empty; otherwise holds what the mapper returns (null makes it empty).
     */
    public <R> AdHolder<R> map(Mapper<? super T, ? extends R> mapper) {
        return value == null ? new AdHolder<>() : new AdHolder<>(mapper.map(value));
    }

    /**
     * other is returned as given, including null.
     */
    public T orElse(T other) {
        return value != null ? value : other;
    }

    /**
     * Throws on an empty holder; use orElse where empty is expected.
     */
    public T get() {
        if (value == null) {
            throw new NoSuchElementException("No value present");
        }
        return value;
    }
}
