/*
 * Stateless singleton action that calls onAdDismissed on the MiBannerAd.BannerListener it
 * receives; any other argument type throws ClassCastException.
 */
package ads.adapter.banner;

import app.startup.util.function.Action;

public final class BannerDismissCallback implements Action {
    public static final BannerDismissCallback INSTANCE = new BannerDismissCallback();

    @Override
    public final void accept(Object listener) {
        ((MiBannerAd.BannerListener) listener).onAdDismissed();
    }
}
