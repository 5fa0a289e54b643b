/*
 * A platform's splash contract, loaded with a config that carries the listener.
 */
package ads.sdk.core.api;

import ads.core.BaseAd;
import ads.core.SplashAd;

public interface SplashAdApi extends DefaultAdApi {
    SplashAd.SplashBuilder getLoadAdConf();

    void loadAd(BaseAd.AdLoadConfig adLoadConfig);
}
