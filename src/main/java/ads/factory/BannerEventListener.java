package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import ads.core.BaseAd;
import ad.callback.BannerAdListener;
import vendor.adsdk.common.analytics.Analytics;

/**
 * Banner listener whose only behaviour is to log a close event.
 */
public class BannerEventListener implements BannerAdListener {
    @Override
    public void onAdClosed(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        Analytics.getInstance().onEvent("c_Banner");
    }
}
