package h.c.b.adapter;

import ad.callback.NativeAdListener;
import ads.sdk.core.provider.AdError;
import ads.sdk.data.model.function.Consumer;

/**
 * Reports AdError.UNSUPPORTED to a native listener on show; the argument must be a
 * NativeAdListener or the cast throws.
 */
public final class NativeShowErrorNotifier implements Consumer {
    public final NativeAdApi adApi;

    public NativeShowErrorNotifier(NativeAdApi nativeAdApi) {
        super();
        this.adApi = nativeAdApi;
    }


    @Override
    public final void accept(Object obj) {
        NativeAdApi adApi = this.adApi;
        ((NativeAdListener) obj).onAdError(adApi.ad, AdError.UNSUPPORTED);
    }
}
