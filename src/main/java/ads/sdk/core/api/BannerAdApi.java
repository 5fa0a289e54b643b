package ads.sdk.core.api;

import ads.core.AdType;
import ads.core.BannerAd;

/**
 * A platform's banner: it renders into the BannerAd it was made for. Show and dismiss do nothing
 * where the platform shows the banner as it loads, or has nothing to dismiss.
 */
public interface BannerAdApi extends DefaultAdApi {
    BannerAd.BannerBuilder getLoadAdConf();

    AdType getAdType();

    void loadAd();

    /**
     * Default no-op, so adapters override show and dismiss only where needed.
     */
    default void show() {
    }

    default void dismiss() {
    }
}
