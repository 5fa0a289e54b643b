/*
 * Splash adapter that keeps the activity, slot, ad and a fresh AdOptionsBuilder through
 * AdViewHelper. loadAd reads the listener from loadAdConf.listener and, when one is set, passes it
 * to a notifier that casts it to OptionsAdListener and reports AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdViewHelper;
import ads.core.BaseAd.AdLoadConfig;
import ads.core.SplashAd;
import ads.core.SplashAd.SplashBuilder;
import ad.listener.AdOptionsBuilder;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

public class SplashAdApi extends AdViewHelper<SplashAd, AdOptionsBuilder,Object,Object> implements ads.sdk.core.api.SplashAdApi {

    public SplashAdApi(Activity activity, AdSlot adSlot, SplashAd ad) {
        super(activity, adSlot, ad, new AdOptionsBuilder());
    }

    @Override
    public SplashBuilder getLoadAdConf() {
        return loadAdConf;
    }

    @Override
    public String getPlacementId() {
        return adSlot.getValue("ad_placement_id", "");
    }

    @Override
    public void loadAd(AdLoadConfig adLoadConfig) {
        AdHolder adConfig = loadAdConf.listener;
        SplashErrorNotifier notifier = new SplashErrorNotifier(this);
        Object listener = adConfig.value;
        // The outcome depends only on whether a listener is set; without one, nothing is reported.
        if (listener != null) {
            notifier.accept(listener);
        }
    }
}
