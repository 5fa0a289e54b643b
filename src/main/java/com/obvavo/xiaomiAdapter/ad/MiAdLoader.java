package com.obvavo.xiaomiAdapter.ad;

import android.app.Activity;

import ads.adapter.banner.MiBannerAd;
import ads.core.BannerAd;
import ads.core.model.AdError;
import ads.sdk.core.api.BannerAdApi;
import app.startup.util.AdSlot;
import h.c.b.adapter.AdApiFactory;

/**
 * The Xiaomi platform's api creator: banners load through the Xiaomi mediation SDK; Xiaomi has
 * no adapter for the other ad types, so they take the fallback's apis.
 */
public class MiAdLoader extends AdApiFactory {

    /**
     * Wraps a code and a message in the shared AdError type.
     */
    public static AdError buildXiaomiAdapterError(int code, String message) {
        return new AdError(code, message);
    }

    @Override
    public BannerAdApi createBannerAdApi(Activity activity, AdSlot adSlot, BannerAd ad) {
        // Each call builds a new banner adapter for this activity, slot and ad.
        return new MiBannerAd(activity, adSlot, ad);
    }
}
