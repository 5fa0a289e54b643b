/*
 * A platform's interstitial contract: load, show and query whether it is showing.
 */
package ads.sdk.core.api;

import ads.core.InterstitialAdImpl;

public interface InterstitialAdApi extends DefaultAdApi {
    InterstitialAdImpl.InterstitialBuilder getLoadAdConf();

    boolean isShow();

    void loadAd();

    void show();
}
