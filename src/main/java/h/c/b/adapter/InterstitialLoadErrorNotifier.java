package h.c.b.adapter;

import ad.callback.RewardAdListener;
import ads.sdk.core.provider.AdError;
import ads.sdk.data.model.function.Consumer;

/**
 * Although named for interstitials, this casts to RewardAdListener and reports
 * AdError.UNSUPPORTED; any other listener type throws ClassCastException.
 */
public final class InterstitialLoadErrorNotifier implements Consumer {
    public final InterstitialAdApi adApi;

    public InterstitialLoadErrorNotifier(InterstitialAdApi interstitialAdApi) {
        super();
        this.adApi = interstitialAdApi;
    }

    @Override
    public final void accept(Object obj) {
        InterstitialAdApi adApi = this.adApi;
        ((RewardAdListener) obj).onAdError(adApi.ad, AdError.UNSUPPORTED);
    }
}
