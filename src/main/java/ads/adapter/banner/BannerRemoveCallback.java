package ads.adapter.banner;

import ad.callback.BannerAdListener;
import app.startup.util.function.Action;

/**
 * Tells the app listener that the banner closed, passing the wrapped obvavo ad.
 */
public final class BannerRemoveCallback implements Action {
    public final MiBannerAd.BannerListener ref;

    @Override
    public final void accept(Object listener) {
        // The ad is read from adRef each time it runs.
        ((BannerAdListener) listener).onAdClosed(this.ref.adRef.get().ad);
    }

    public BannerRemoveCallback(MiBannerAd.BannerListener ref) {
        this.ref = ref;
    }
}
