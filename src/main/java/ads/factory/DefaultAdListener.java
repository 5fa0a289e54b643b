/*
 * No-op base for native ad listeners. Load, fail and show only check their arguments, while a
 * close logs the c_Native analytics event. Subclasses override just the callbacks they need.
 */
package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import ads.core.BaseAd;
import ad.callback.NativeAdListener;
import ads.core.model.AdError;
import app.startup.analytics.Analytics;

public class DefaultAdListener implements NativeAdListener {
    @Override
    public void onAdLoaded(BaseAd baseAd) {
        // Throws a NullPointerException naming the parameter when the ad is null.
        Intrinsics.checkNotNullParameter(baseAd, "ad");
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onNativeShown(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
    }

    @Override
    public void onAdClosed(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Analytics.getInstance().onEvent("c_Native");
    }
}
