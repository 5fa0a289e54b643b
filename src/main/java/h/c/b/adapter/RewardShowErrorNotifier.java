package h.c.b.adapter;

import ad.callback.SplashAdListener;
import ads.sdk.core.provider.AdError;
import ads.sdk.data.model.function.Consumer;

/**
 * Although named for reward video, this casts to SplashAdListener and reports AdError.UNSUPPORTED;
 * other listener types throw ClassCastException.
 */
public final class RewardShowErrorNotifier implements Consumer {
    public final RewardVideoAdApi adApi;

    public RewardShowErrorNotifier(RewardVideoAdApi rewardVideoAdApi) {
        super();
        this.adApi = rewardVideoAdApi;
    }


    @Override
    public final void accept(Object obj) {
        RewardVideoAdApi adApi = this.adApi;
        ((SplashAdListener) obj).onAdError(adApi.ad, AdError.UNSUPPORTED);
    }
}
