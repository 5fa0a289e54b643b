package h.c.b.adapter;

import ad.callback.OptionsAdListener;
import ads.sdk.core.provider.AdError;
import ads.sdk.data.model.function.Consumer;

/**
 * Although named for splash, this casts to OptionsAdListener and reports AdError.UNSUPPORTED;
 * other listener types throw.
 */
public final class SplashErrorNotifier implements Consumer {
    public final SplashAdApi adApi;

    public SplashErrorNotifier(SplashAdApi splashAdApi) {
        super();
        this.adApi = splashAdApi;
    }


    @Override
    public final void accept(Object obj) {
        SplashAdApi adApi = this.adApi;
        ((OptionsAdListener) obj).onAdError(adApi.ad, AdError.UNSUPPORTED);
    }
}
