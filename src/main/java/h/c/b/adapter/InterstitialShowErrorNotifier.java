/*
 * Action built by InterstitialAdApi.show: casts the listener it receives to RewardAdListener and
 * calls onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.RewardAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class InterstitialShowErrorNotifier implements Action {
    public final InterstitialAdApi adApi;

    public InterstitialShowErrorNotifier(InterstitialAdApi interstitialAdApi) {
        super();
        this.adApi = interstitialAdApi;
    }

    @Override
    public final void accept(Object listener) {
        ((RewardAdListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
