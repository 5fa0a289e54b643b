package ads.adapter.banner;

import app.sdk.common.util.Converters;

/**
 * Stateless callback that forwards to the SDK-side listener's onAdDismissed.
 */
public final class BannerDismissCallback implements Converters.Consumer {
    public static final BannerDismissCallback INSTANCE = new BannerDismissCallback();

    @Override
    public final void accept(Object o) {
        ((MiBannerAd.BannerListener) o).onAdDismissed();
    }
}
