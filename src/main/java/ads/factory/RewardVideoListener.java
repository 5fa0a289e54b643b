package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import ads.core.BaseAd;
import ad.callback.SplashAdListener;
import vendor.adsdk.ads.model.AdError;
import vendor.adsdk.common.analytics.Analytics;
import vendor.adsdk.common.util.DelayedExecutor;

/**
 * Analytics listener for reward-video style events delivered through the splash callbacks.
 */
public class RewardVideoListener implements SplashAdListener {
    @Override
    public void onSplashShown(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        // Count-based events are posted through DelayedExecutor and not sent inline on the
        // callback thread.
        DelayedExecutor.execute(new VideoPlayEventRunnable(this));
    }

    @Override
    public void onSplashFinished(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        Analytics.getInstance().onEvent("c_Video");
    }

    @Override
    public void onSplashFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.d(baseAd, "ad");
        Intrinsics.d(adError, "adError");
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.d(baseAd, "ad");
        Intrinsics.d(adError, "adError");
    }

    @Override
    public void onAdClosed(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        Analytics.getInstance().onEvent("c_reward");
    }

    @Override
    public void onSplashTick(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        Analytics.getInstance().onEvent("earn_reward");
    }

    @Override
    public void onSplashSkipped(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
    }
}
