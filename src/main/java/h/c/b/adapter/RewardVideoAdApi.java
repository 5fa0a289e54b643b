/*
 * Reward-video adapter that keeps the activity, slot, ad and a fresh SplashListenerHolder through
 * AdViewHelper. loadAd and showAd each read the listener from loadAdConf.listener and, when one is
 * set, pass it to a notifier that casts it to SplashAdListener and reports AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdViewHelper;
import ads.core.RewardVideoAd;
import ads.core.RewardVideoAd.RewardBuilder;
import ad.listener.SplashListenerHolder;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

public class RewardVideoAdApi extends AdViewHelper<RewardVideoAd, SplashListenerHolder,Object,Object> implements ads.sdk.core.api.RewardVideoAdApi {

    public RewardVideoAdApi(Activity activity, AdSlot adSlot, RewardVideoAd ad) {
        super(activity,adSlot,ad, new SplashListenerHolder());
    }

    @Override
    public RewardBuilder getLoadAdConf() {
        return loadAdConf;
    }

    @Override
    public String getPlacementId() {
        // Looks up key ad_placement_id in the slot with an empty-string default.
        return adSlot.getValue("ad_placement_id", "");
    }

    @Override
    public void loadAd() {
        AdHolder adConfig = loadAdConf.listener;
        RewardLoadErrorNotifier notifier = new RewardLoadErrorNotifier(this);
        Object listener = adConfig.value;
        // With no listener registered the call returns without any callback.
        if (listener != null) {
            notifier.accept(listener);
        }
    }

    @Override
    public void showAd() {
        AdHolder adConfig = loadAdConf.listener;
        RewardShowErrorNotifier notifier = new RewardShowErrorNotifier(this);
        Object listener = adConfig.value;
        if (listener != null) {
            notifier.accept(listener);
        }
    }
}
