package h.c.b.adapter;

import ad.callback.BannerAdListener;
import ads.sdk.core.provider.AdError;
import ads.sdk.data.model.function.Consumer;

/**
 * Reports AdError.UNSUPPORTED to a banner listener on show; the argument must be a
 * BannerAdListener or the cast throws.
 */
public final class BannerShowErrorNotifier implements Consumer {
    public final BannerAdApi adApi;

    public BannerShowErrorNotifier(BannerAdApi adApi) {
        super();
        this.adApi = adApi;
    }


    @Override
    public final void accept(Object obj) {
        BannerAdApi adApi = this.adApi;
        ((BannerAdListener) obj).onAdError(adApi.ad, AdError.UNSUPPORTED);
    }
}
