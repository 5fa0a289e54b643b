/*
 * Base banner listener that logs a c_Banner analytics event whenever a banner closes, leaving the
 * other BannerAdListener callbacks to subclasses.
 */
package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import ads.core.BaseAd;
import ad.callback.BannerAdListener;
import app.startup.analytics.Analytics;

public abstract class BannerEventListener implements BannerAdListener {
    @Override
    public void onAdClosed(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Analytics.getInstance().onEvent("c_Banner");
    }
}
