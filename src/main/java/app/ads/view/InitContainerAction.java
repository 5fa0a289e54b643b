package app.ads.view;

import android.widget.FrameLayout;

import app.startup.util.DataCallbacks;
import vendor.adsdk.common.widget.AdContainerLayout;

/**
 * Makes the host's ad container and adds it to the activity, with the listener holder's layout
 * params when it has some.
 */
public final class InitContainerAction implements DataCallbacks.Callback {
    public final AdViewHost owner;

    public InitContainerAction(AdViewHost adViewHost) {
        this.owner = adViewHost;
    }

    @Override
    public final void onResult(Object listener) {
        AdContainerLayout container = new AdContainerLayout(owner.activity);
        FrameLayout.LayoutParams params = owner.holder.layoutParams;
        // Without holder params the container spans the width and wraps its height.
        owner.activity.addContentView(container, params != null ? params
                : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        // Set only after the container is added. Each call makes and adds a new container without
        // checking this holder first.
        owner.adContainer.value = container;
    }
}
