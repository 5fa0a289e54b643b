/*
 * Banner adapter that keeps the activity, slot, ad and a fresh BannerListenerHolder through
 * AdViewHelper. Both loadAd and show read the listener from loadAdConf.listener and, when one is
 * set, pass it to a one-shot notifier that casts it to BannerAdListener and reports
 * AdError.UNSUPPORTED.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdType;
import ads.core.AdViewHelper;
import ads.core.BannerAd;
import ads.core.BannerAd.BannerBuilder;
import ad.listener.BannerListenerHolder;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

public class BannerAdApi extends AdViewHelper<BannerAd, BannerListenerHolder,Object,Object> implements ads.sdk.core.api.BannerAdApi {


    public BannerAdApi(Activity activity, AdSlot adSlot, BannerAd ad) {
        super(activity,adSlot,ad, new BannerListenerHolder());
    }

    @Override
    public BannerBuilder getLoadAdConf() {
        return loadAdConf;
    }

    @Override
    public String getPlacementId() {
        // Looks up key ad_placement_id in the slot with an empty-string default.
        return adSlot.getValue("ad_placement_id", "");
    }

    @Override
    public AdType getAdType() {
        return adSlot.getValue("adType",null);
    }


    @Override
    public void loadAd() {
        AdHolder adConfig = loadAdConf.listener;
        BannerLoadErrorNotifier notifier = new BannerLoadErrorNotifier(this);
        Object listener = adConfig.value;
        // With no listener registered the call returns without any callback.
        if (listener != null) {
            notifier.accept(listener);
        }
    }

    @Override
    public void show() {
        AdHolder adConfig = loadAdConf.listener;
        BannerShowErrorNotifier notifier = new BannerShowErrorNotifier(this);
        Object listener = adConfig.value;
        if (listener != null) {
            notifier.accept(listener);
        }
    }

}
