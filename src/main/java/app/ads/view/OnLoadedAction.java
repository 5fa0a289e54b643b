/*
 * A callback that forwards the loaded event of the view's ad to the listener it is called with.
 */
package app.ads.view;

import ad.callback.InterstitialAdListener;
import app.startup.util.DataCallbacks;

/**
 * Tells the interstitial listener the view's ad was loaded.
 */
public final class OnLoadedAction implements DataCallbacks.Callback {
    public final BaseAdView view;

    public OnLoadedAction(BaseAdView baseAdView) {
        this.view = baseAdView;
    }

    /**
     * The argument must be an InterstitialAdListener, or the cast throws.
     */
    @Override
    public final void onResult(Object listener) {
        ((InterstitialAdListener) listener).onAdLoaded(view.ad);
    }
}
