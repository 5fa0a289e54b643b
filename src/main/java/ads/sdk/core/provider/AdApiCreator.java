/*
 * The platform side of every ad wrapper: each wrapper's constructor calls get() and passes itself,
 * its activity and slot to the matching create method, receiving the api it delegates to. An
 * adapter implements all these factory methods plus init.
 */
package ads.sdk.core.provider;

import android.app.Activity;
import android.content.Context;

import com.obvavo.xiaomiAdapter.ad.MiAdLoader;

import ads.core.BannerAd;
import ads.core.InterstitialAdImpl;
import ads.core.NativeAdWrapper;
import ads.core.RewardVideoAd;
import ads.core.SelfRenderAd;
import ads.core.SplashAd;
import ads.network.AdNetwork;
import ads.sdk.core.api.BannerAdApi;
import ads.sdk.core.api.InterstitialAdApi;
import ads.sdk.core.api.NativeAdApi;
import ads.sdk.core.api.RewardVideoAdApi;
import ads.sdk.core.api.SelfRenderAdApi;
import ads.sdk.core.api.SplashAdApi;
import app.startup.SdkApplication;
import app.startup.util.AdSlot;
import h.c.b.adapter.AdApiFactory;

/**
 * Makes a platform's ad apis for the app's ads.
 */
public interface AdApiCreator {

    /** The creator of the app's ad platform; a platform with no adapter gets the fallback. */
    static AdApiCreator get() {
        // Each call builds a fresh creator, so nothing is shared between ads through get(); the
        // platform is read at each call, not cached. Xiaomi gets MiAdLoader, while every other
        // value, NOTHING and VIVO included, gets AdApiFactory.
        return SdkApplication.getAdPlatform() == AdNetwork.XIAOMI ? new MiAdLoader() : new AdApiFactory();
    }

    boolean init(Context context, AdSlot adSlot);

    BannerAdApi createBannerAdApi(Activity activity, AdSlot adSlot, BannerAd ad);

    InterstitialAdApi createInterstitialAdApi(Activity activity, AdSlot adSlot, InterstitialAdImpl ad);

    NativeAdApi createNativeAdApi(Activity activity, AdSlot adSlot, NativeAdWrapper ad);

    RewardVideoAdApi createRewardVideoAdApi(Activity activity, AdSlot adSlot, RewardVideoAd ad);

    SelfRenderAdApi createSelfRenderAdApi(Activity activity, AdSlot adSlot, SelfRenderAd ad);

    SplashAdApi createSplashAdApi(Activity activity, AdSlot adSlot, SplashAd ad);
}
