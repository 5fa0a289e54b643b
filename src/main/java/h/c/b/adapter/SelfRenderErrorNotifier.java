/*
 * Action built by SelfRenderAdApi.loadAd: casts the listener it receives to NativeAdBannerListener
 * and calls onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.NativeAdBannerListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class SelfRenderErrorNotifier implements Action {
    public final SelfRenderAdApi adApi;

    public SelfRenderErrorNotifier(SelfRenderAdApi selfRenderAdApi) {
        super();
        this.adApi = selfRenderAdApi;
    }


    @Override
    public final void accept(Object listener) {
        ((NativeAdBannerListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
