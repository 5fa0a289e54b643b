/*
 * Action built by NativeAdApi.loadAd: casts the listener it receives to NativeAdListener and calls
 * onAdFailed with the adapter's ad and AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import ad.callback.NativeAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

public final class NativeLoadErrorNotifier implements Action {
    public final NativeAdApi adApi;

    public NativeLoadErrorNotifier(NativeAdApi nativeAdApi) {
        super();
        this.adApi = nativeAdApi;
    }


    @Override
    public final void accept(Object listener) {
        ((NativeAdListener) listener).onAdFailed(adApi.ad, AdError.UNSUPPORTED);
    }
}
