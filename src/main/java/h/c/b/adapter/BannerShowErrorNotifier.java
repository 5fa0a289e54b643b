/*
 * Action built by BannerAdApi.show: casts the listener it receives to BannerAdListener and calls
 * onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.BannerAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class BannerShowErrorNotifier implements Action {
    public final BannerAdApi adApi;

    public BannerShowErrorNotifier(BannerAdApi adApi) {
        super();
        this.adApi = adApi;
    }


    @Override
    public final void accept(Object listener) {
        ((BannerAdListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
