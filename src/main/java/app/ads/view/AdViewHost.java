package app.ads.view;

import android.app.Activity;

import ad.callback.NativeAdListener;
import ad.listener.NativeListenerHolder;
import ads.core.NativeAdWrapper;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;
import vendor.adsdk.common.widget.AdContainerLayout;

/**
 * Self-render ad view: binds the ad's content into a container made on the first result.
 */
public class AdViewHost extends AdViewBase<NativeAdListener, NativeListenerHolder, NativeAdWrapper> {
    /**
     * Empty until InitContainerAction makes the container; check for null before use.
     */
    public final AdHolder<AdContainerLayout> adContainer = new AdHolder<>();

    public AdViewHost(Activity activity, AdSlot adSlot, NativeAdWrapper ad) {
        // Each host gets its own listener holder.
        super(activity, adSlot, new NativeListenerHolder(), ad);
    }
}
