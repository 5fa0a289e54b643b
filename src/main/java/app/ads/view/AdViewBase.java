package app.ads.view;

import android.app.Activity;

import app.startup.util.AdSlot;

/**
 * Base of the ad views: the activity, the ad's slot, the holder of its listener and the ad.
 */
public abstract class AdViewBase<L, H, A> {
    /**
     * All fields are final and set once by the constructor; subclasses pass their own holder.
     */
    public final Activity activity;
    public final AdSlot adSlot;
    public final H holder;
    public final A ad;

    public AdViewBase(Activity activity, AdSlot adSlot, H holder, A ad) {
        this.activity = activity;
        this.adSlot = adSlot;
        this.holder = holder;
        this.ad = ad;
    }
}
