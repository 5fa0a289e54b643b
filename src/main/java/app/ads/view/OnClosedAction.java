/*
 * A callback that forwards the close event of the view's ad to the listener it is called with.
 */
package app.ads.view;

import ad.callback.InterstitialAdListener;
import app.startup.util.DataCallbacks;

/**
 * Tells the interstitial listener the view's ad was closed.
 */
public final class OnClosedAction implements DataCallbacks.Callback {
    public final BaseAdView view;

    public OnClosedAction(BaseAdView baseAdView) {
        this.view = baseAdView;
    }

    /**
     * The argument must be an InterstitialAdListener, or the cast throws.
     */
    @Override
    public final void onResult(Object listener) {
        ((InterstitialAdListener) listener).onAdClosed(view.ad);
    }
}
