/*
 * Concrete BaseAdView with nothing of its own beyond the inherited container handling.
 */
package app.ads.view;

import android.app.Activity;

import app.startup.util.AdSlot;

public class SelfRenderAdView extends BaseAdView {
    public SelfRenderAdView(Activity activity, AdSlot adSlot) {
        super(activity, adSlot);
    }
}
