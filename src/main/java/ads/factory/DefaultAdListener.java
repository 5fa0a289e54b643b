package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import ads.core.BaseAd;
import ad.callback.NativeAdListener;
import vendor.adsdk.ads.model.AdError;
import vendor.adsdk.common.analytics.Analytics;

/**
 * No-op base listener; subclasses override only the callbacks they care about. Only the close
 * event is reported.
 */
public class DefaultAdListener implements NativeAdListener {
    @Override
    public void onAdLoaded(BaseAd baseAd) {
        // Every callback rejects a null ad through Intrinsics before doing anything else.
        Intrinsics.d(baseAd, "ad");
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.d(baseAd, "ad");
        Intrinsics.d(adError, "adError");
    }

    @Override
    public void onNativeShown(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
    }

    @Override
    public void onAdClosed(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        Analytics.getInstance().onEvent("c_Native");
    }
}
