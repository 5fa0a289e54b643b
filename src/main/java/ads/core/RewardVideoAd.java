/*
 * A reward video placement object: the constructor fetches the platform creator's reward api for
 * the slot, and DefaultAd reads the placement id through getApi.
 */
package ads.core;

import android.app.Activity;

import ad.callback.SplashAdListener;
import ads.sdk.core.api.RewardVideoAdApi;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

/**
 * Reward video ad, loaded and shown through its platform's reward video api.
 */
public class RewardVideoAd extends DefaultAd {

    public final RewardVideoAdApi rewardApi;

    public RewardVideoAd(Activity activity, AdSlot adSlot) {
        // Built once per wrapper; loading and showing go through rewardApi.
        this.rewardApi = AdApiCreator.get().createRewardVideoAdApi(activity, adSlot, this);
    }

    @Override
    public RewardVideoAdApi getApi() {
        return rewardApi;
    }

    public interface RewardBuilder {
        RewardBuilder withListener(SplashAdListener listener);
    }
}
