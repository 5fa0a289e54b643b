/*
 * Receives a ViewBinder and binds it into the host's ad container. If the host has no container
 * yet, an InitContainerAction first runs against the host's registered listener, when one exists.
 * A BindViewAction then runs on the container if there is one; otherwise the binder is dropped.
 */
package app.ads.view;

import ad.listener.NativeListenerHolder;
import ads.core.ViewBinder;
import app.startup.util.AdHolder;
import app.startup.util.DataCallbacks;

public final class AdRequestHandler implements DataCallbacks.Callback {
    public final AdViewHost owner;

    public AdRequestHandler(AdViewHost adViewHost) {
        this.owner = adViewHost;
    }

    @Override
    public final void onResult(Object object) {
        ViewBinder viewBinder = (ViewBinder)object;
        AdViewHost adViewHost = this.owner;
        AdHolder adContainer = adViewHost.adContainer;
        if (adContainer.value == null) {
            NativeListenerHolder holder = adViewHost.holder;
            AdHolder listener = holder.listener;
            InitContainerAction initContainerAction = new InitContainerAction(adViewHost);
            Object registeredListener = listener.value;
            if (registeredListener != null) {
                initContainerAction.onResult(registeredListener);
            }
        }
        BindViewAction bindViewAction = new BindViewAction(adViewHost, viewBinder);
        // Read after the init step, so a container that step fills in is bound in this same call.
        Object container = adContainer.value;
        if (container != null) {
            bindViewAction.onResult(container);
        }
    }
}
