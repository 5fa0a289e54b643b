package ads.adapter.banner;

import ad.callback.AdRef;
import ad.callback.BannerAdListener;
import app.startup.util.function.Action;

/**
 * Forwards to the app listener's onBannerShown with the wrapped obvavo ad.
 */
public final class BannerRemoveCallback implements Action {
    public final MiBannerAd.BannerListener ref;

    @Override
    public final void accept(Object o) {
        // The ad is read from adRef each time it runs.
        AdRef ref = this.ref;
        ((BannerAdListener) o).onBannerShown(((MiBannerAd) ref.adRef.get()).ad);
    }

    public BannerRemoveCallback(MiBannerAd.BannerListener ref) {
        this.ref = ref;
    }
}
