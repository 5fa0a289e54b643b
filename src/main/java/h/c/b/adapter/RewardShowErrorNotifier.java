/*
 * Action built by RewardVideoAdApi.showAd: casts the listener it receives to SplashAdListener and
 * calls onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.SplashAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class RewardShowErrorNotifier implements Action {
    public final RewardVideoAdApi adApi;

    public RewardShowErrorNotifier(RewardVideoAdApi rewardVideoAdApi) {
        super();
        this.adApi = rewardVideoAdApi;
    }


    @Override
    public final void accept(Object listener) {
        ((SplashAdListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
