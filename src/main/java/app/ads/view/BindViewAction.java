/*
 * Run with the host's container once the ad content is bound. It makes the container visible and
 * then notifies the native listener.
 */
package app.ads.view;

import android.view.View;

import ad.callback.NativeAdListener;
import ads.core.ViewBinder;
import app.startup.util.DataCallbacks;

/**
 * Shows the ad's container with its content and reports the native ad shown.
 */
public final class BindViewAction implements DataCallbacks.Callback {
    public final AdViewHost owner;
    public final ViewBinder viewBinder;

    public BindViewAction(AdViewHost adViewHost, ViewBinder viewBinder) {
        this.owner = adViewHost;
        this.viewBinder = viewBinder;
    }

    @Override
    public final void onResult(Object container) {
        ((View) container).setVisibility(View.VISIBLE);
        // Read at call time; when no listener is set, the container still shows, just without a
        // notification.
        NativeAdListener listener = owner.holder.listener.value;
        if (listener != null) {
            listener.onNativeShown(owner.ad);
        }
    }
}
