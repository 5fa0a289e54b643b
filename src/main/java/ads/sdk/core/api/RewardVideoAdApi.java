/*
 * A platform's reward video contract: load it, then show it.
 */
package ads.sdk.core.api;

import ads.core.RewardVideoAd;

public interface RewardVideoAdApi extends DefaultAdApi {
    RewardVideoAd.RewardBuilder getLoadAdConf();

    void loadAd();

    void showAd();
}
