/*
 * Implements the AdApiCreator provider contract for six ad formats: banner, interstitial, native,
 * reward video, self-render and splash. Each create method passes its activity, slot and ad
 * straight to a new adapter from this package and keeps no reference, so every call yields a fresh
 * instance. Those adapters answer load, show or render by sending AdError.UNSUPPORTED to the
 * listener set on their load config.
 */
package h.c.b.adapter;

import android.app.Activity;
import android.content.Context;

import ads.core.BannerAd;
import ads.core.InterstitialAdImpl;
import ads.core.NativeAdWrapper;
import ads.core.RewardVideoAd;
import ads.core.SelfRenderAd;
import ads.core.SplashAd;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

// Fallback factory: init reports failure and every ad it creates reports an error to its listener.
public class AdApiFactory implements AdApiCreator {

    @Override
    public boolean init(Context context, AdSlot adSlot) {
        // Returns false for any context and slot without reading either, so nothing is set up by
        // this call.
        return false;
    }

    @Override
    public ads.sdk.core.api.BannerAdApi createBannerAdApi(Activity activity, AdSlot adSlot, BannerAd ad) {
        // A new adapter per call means state held in one banner adapter, such as its listener
        // holder, is never shared with another.
        return new BannerAdApi(activity, adSlot, ad);
    }

    @Override
    public ads.sdk.core.api.InterstitialAdApi createInterstitialAdApi(Activity activity, AdSlot adSlot, InterstitialAdImpl ad) {
        return new InterstitialAdApi(activity, adSlot, ad);
    }


    @Override
    public ads.sdk.core.api.NativeAdApi createNativeAdApi(Activity activity, AdSlot adSlot, NativeAdWrapper ad) {
        return new NativeAdApi(activity, adSlot, ad);
    }

    @Override
    public ads.sdk.core.api.RewardVideoAdApi createRewardVideoAdApi(Activity activity, AdSlot adSlot, RewardVideoAd ad) {
        return new RewardVideoAdApi(activity, adSlot, ad);
    }

    @Override
    public ads.sdk.core.api.SelfRenderAdApi createSelfRenderAdApi(Activity activity, AdSlot adSlot, SelfRenderAd ad) {
        return new SelfRenderAdApi(activity, adSlot, ad);
    }

    @Override
    public ads.sdk.core.api.SplashAdApi createSplashAdApi(Activity activity, AdSlot adSlot, SplashAd ad) {
        return new SplashAdApi(activity, adSlot, ad);
    }

}
