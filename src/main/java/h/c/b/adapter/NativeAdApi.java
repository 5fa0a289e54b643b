/*
 * Native adapter that keeps the activity, slot, ad and a fresh NativeListenerHolder through
 * AdViewHelper. isShow is fixed at false. loadAd, showAd and renderAd follow one pattern: read the
 * listener from loadAdConf.listener and, if it is non-null, hand it to a dedicated notifier that
 * reports AdError.UNSUPPORTED through NativeAdListener.onAdFailed.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdViewHelper;
import ads.core.NativeAdWrapper;
import ads.core.NativeAdWrapper.NativeBuilder;
import ad.listener.NativeListenerHolder;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

public class NativeAdApi extends AdViewHelper<NativeAdWrapper,NativeListenerHolder,Object,Object> implements ads.sdk.core.api.NativeAdApi {

    public NativeAdApi(Activity activity, AdSlot adSlot, NativeAdWrapper ad) {
        super(activity,adSlot,ad, new NativeListenerHolder());
    }

    @Override
    public NativeBuilder getLoadAdConf() {
        return loadAdConf;
    }


    @Override
    public boolean isShow() {
        // Stays false after any call to loadAd, showAd or renderAd, since none of them changes
        // state.
        return false;
    }

    @Override
    public String getPlacementId() {
        return adSlot.getValue("ad_placement_id", "");
    }

    @Override
    public void loadAd() {
        AdHolder adConfig = loadAdConf.listener;
        NativeLoadErrorNotifier notifier = new NativeLoadErrorNotifier(this);
        Object listener = adConfig.value;
        // A null listener means the call ends with no callback and no exception.
        if (listener != null) {
            notifier.accept(listener);
        }
    }

    @Override
    public void showAd() {
        AdHolder adConfig = loadAdConf.listener;
        NativeShowErrorNotifier notifier = new NativeShowErrorNotifier(this);
        Object listener = adConfig.value;
        if (listener != null) {
            notifier.accept(listener);
        }
    }

    @Override
    public void renderAd() {
        // Rendering gets the same outcome as load and show, so a listener may receive onAdFailed
        // once for each of the three calls.
        AdHolder adConfig = loadAdConf.listener;
        NativeRenderErrorNotifier notifier = new NativeRenderErrorNotifier(this);
        Object listener = adConfig.value;
        if (listener != null) {
            notifier.accept(listener);
        }
    }

}
