/*
 * Interstitial adapter that keeps the activity, slot, ad and a fresh RewardListenerHolder through
 * AdViewHelper. isShow is fixed at false. loadAd and show each read the listener from
 * loadAdConf.listener and, when one is set, hand it to a notifier that reports AdError.UNSUPPORTED
 * through RewardAdListener.onAdFailed.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdViewHelper;
import ads.core.InterstitialAdImpl;
import ads.core.InterstitialAdImpl.InterstitialBuilder;
import ad.listener.RewardListenerHolder;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

public class InterstitialAdApi extends AdViewHelper<InterstitialAdImpl, RewardListenerHolder,Object,Object> implements ads.sdk.core.api.InterstitialAdApi {

    public InterstitialAdApi(Activity activity, AdSlot adSlot, InterstitialAdImpl ad) {
        super(activity, adSlot, ad, new RewardListenerHolder());
    }

    @Override
    public InterstitialBuilder getLoadAdConf() {
        return loadAdConf;
    }

    @Override
    public boolean isShow() {
        // Returns false whatever loadAd or show were called before, since neither changes any
        // state here.
        return false;
    }

    @Override
    public String getPlacementId() {
        return adSlot.getValue("ad_placement_id", "");
    }


    @Override
    public void loadAd() {
        AdHolder adConfig = loadAdConf.listener;
        InterstitialLoadErrorNotifier notifier = new InterstitialLoadErrorNotifier(this);
        Object listener = adConfig.value;
        // With no listener set, the call returns without any callback.
        if (listener != null) {
            notifier.accept(listener);
        }
    }

    @Override
    public void show() {
        AdHolder adConfig = loadAdConf.listener;
        InterstitialShowErrorNotifier notifier = new InterstitialShowErrorNotifier(this);
        Object listener = adConfig.value;
        if (listener != null) {
            notifier.accept(listener);
        }
    }

}
