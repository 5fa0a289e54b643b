/*
 * Reports interstitial events to Analytics through the RewardAdListener callbacks. Earned,
 * reward-closed and closed each send one fixed event name, while load and failure send nothing.
 */
package ads.factory;

import ads.core.BaseAd;
import ad.callback.RewardAdListener;
import ads.core.model.AdError;
import app.startup.analytics.Analytics;

public class InterstitialEventLogger implements RewardAdListener {
    @Override
    public void onRewardEarned(BaseAd ad) {
        // Only the event name is sent, with no details of the ad attached.
        Analytics.getInstance().onEvent("dm_inters");
    }

    @Override
    public void onRewardClosed(BaseAd ad) {
        Analytics.getInstance().onEvent("s_Interstitial");
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
    }

    @Override
    public void onAdFailed(BaseAd ad, AdError adError) {
    }

    @Override
    public void onAdClosed(BaseAd ad) {
        Analytics.getInstance().onEvent("c_Interstitial");
    }
}
