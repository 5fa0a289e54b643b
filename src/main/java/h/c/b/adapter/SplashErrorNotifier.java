/*
 * Action built by SplashAdApi.loadAd: casts the listener it receives to OptionsAdListener and
 * calls onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.OptionsAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class SplashErrorNotifier implements Action {
    public final SplashAdApi adApi;

    public SplashErrorNotifier(SplashAdApi splashAdApi) {
        super();
        this.adApi = splashAdApi;
    }


    @Override
    public final void accept(Object listener) {
        ((OptionsAdListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
