/*
 * A callback that carries the error of a failed load and passes it, with the view's ad, to the
 * listener it is called with.
 */
package app.ads.view;

import ad.callback.InterstitialAdListener;
import ads.core.model.AdError;
import app.startup.util.DataCallbacks;

/**
 * Tells the interstitial listener the view's ad failed, with the error.
 */
public final class OnFailedAction implements DataCallbacks.Callback {
    public final BaseAdView view;
    public final AdError adError;

    public OnFailedAction(BaseAdView baseAdView, AdError adError) {
        this.view = baseAdView;
        this.adError = adError;
    }

    /**
     * The stored error is passed unchanged; the cast throws for any non-interstitial listener.
     */
    @Override
    public final void onResult(Object listener) {
        ((InterstitialAdListener) listener).onAdFailed(view.ad, adError);
    }
}
