package h.c.b.adapter;

import ad.callback.NativeAdBannerListener;
import ads.sdk.core.provider.AdError;
import ads.sdk.data.model.function.Consumer;

/**
 * Reports AdError.UNSUPPORTED to a self-render listener; the argument must be a
 * NativeAdBannerListener or the cast throws.
 */
public final class SelfRenderErrorNotifier implements Consumer {
    public final SelfRenderAdApi adApi;

    public SelfRenderErrorNotifier(SelfRenderAdApi selfRenderAdApi) {
        super();
        this.adApi = selfRenderAdApi;
    }


    @Override
    public final void accept(Object obj) {
        SelfRenderAdApi adApi = this.adApi;
        ((NativeAdBannerListener) obj).onAdError(adApi.ad, AdError.UNSUPPORTED);
    }
}
