package ads.adapter.banner;

import ad.callback.AdRef;
import app.sdk.ads.callback.BannerAdListener;
import app.sdk.common.util.Converters;

/**
 * Forwards to the app listener's onBannerShown with the wrapped obvavo ad.
 */
public final class BannerRemoveCallback implements Converters.Consumer {
    public final MiBannerAd.BannerListener ref;

    @Override
    public final void accept(Object o) {
        // The ad is read from adRef each time it runs.
        AdRef ref = this.ref;
        ((BannerAdListener) o).onBannerShown(((MiBannerAd) ref.adRef.get()).obvavoAd);
    }

    public BannerRemoveCallback(MiBannerAd.BannerListener ref) {
        this.ref = ref;
    }
}
