package ads.adapter.banner;

import ad.callback.BannerAdListener;
import app.startup.util.function.Action;

/**
 * Tells the app listener that the banner loaded, passing the wrapped obvavo ad.
 */
public final class BannerSuccessCallback implements Action {
    public final MiBannerAd.BannerListener ref;

    @Override
    public final void accept(Object listener) {
        // The ad is read from adRef each time it runs, not captured when the callback is built.
        ((BannerAdListener) listener).onAdLoaded(this.ref.adRef.get().ad);
    }

    public BannerSuccessCallback(MiBannerAd.BannerListener ref) {
        this.ref = ref;
    }
}
