/*
 * Action built by BannerAdApi.loadAd: casts the listener it receives to BannerAdListener and calls
 * onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.BannerAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class BannerLoadErrorNotifier implements Action {
    public final BannerAdApi adApi;

    public BannerLoadErrorNotifier(BannerAdApi bannerAdApi) {
        super();
        this.adApi = bannerAdApi;
    }


    @Override
    public final void accept(Object listener) {
        ((BannerAdListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
