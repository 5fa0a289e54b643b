package ads.core;

import android.app.Activity;

import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

/**
 * Base of the platform adapters: the activity, the ad's slot, the app's ad and its load config,
 * and holders for the platform's listener and ad once loading makes them.
 */
public abstract class AdViewHelper<Ad extends BaseAd, LoadAdConf, PlatformAd, PlatformListener> implements BaseAd {

    public final Activity activity;
    public final AdSlot adSlot;
    public final Ad ad;
    public final LoadAdConf loadAdConf;
    /**
     * Both holders start empty, are filled while loading, and are emptied again by destroy.
     */
    public final AdHolder<PlatformListener> listenerHolder = new AdHolder<>();
    public final AdHolder<PlatformAd> platformAdHolder = new AdHolder<>();

    public AdViewHelper(Activity activity, AdSlot adSlot, Ad ad, LoadAdConf loadAdConf) {
        this.activity = activity;
        this.adSlot = adSlot;
        this.ad = ad;
        this.loadAdConf = loadAdConf;
    }

    /**
     * Drops the platform ad and listener references; the holders stay in place and can be filled
     * again.
     */
    public void destroy() {
        platformAdHolder.value = null;
        listenerHolder.value = null;
    }
}
