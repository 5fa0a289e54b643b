/*
 * Self-render adapter that keeps the activity, slot, ad and a fresh AdConfigBuilder through
 * AdViewHelper. isReady is fixed at false, and loadAd hands a non-null listener from
 * loadAdConf.listener to a notifier that reports AdError.UNSUPPORTED through
 * NativeAdBannerListener.onAdFailed.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdViewHelper;
import ads.core.SelfRenderAd;
import ads.core.SelfRenderAdContract.SelfRenderBuilder;
import ads.core.SelfRenderAdContract.ViewBinder;
import ad.listener.AdConfigBuilder;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

public class SelfRenderAdApi extends AdViewHelper<SelfRenderAd,AdConfigBuilder,Object,Object> implements ads.sdk.core.api.SelfRenderAdApi {

    /**
     * Created empty along with the adapter and handed out by getPendingResult as the same instance
     * on every call; no method in this class sets its value.
     */
    public final AdHolder<ViewBinder> pendingResult = new AdHolder<>();

    public SelfRenderAdApi(Activity activity, AdSlot adSlot, SelfRenderAd ad) {
        super(activity, adSlot, ad, new AdConfigBuilder());
    }

    @Override
    public SelfRenderBuilder getLoadAdConf() {
        return loadAdConf;
    }

    @Override
    public String getPlacementId() {
        return adSlot.getValue("ad_placement_id","");
    }

    @Override
    public boolean isReady() {
        // Stays false after loadAd, since loading changes no state here.
        return false;
    }

    @Override
    public void loadAd() {
        AdHolder adConfig = loadAdConf.listener;
        SelfRenderErrorNotifier notifier = new SelfRenderErrorNotifier(this);
        Object listener = adConfig.value;
        if (listener != null) {
            // A null listener means no callback is made at all.
            notifier.accept(listener);
        }
    }

    @Override
    public AdHolder<ViewBinder> getPendingResult() {
        return pendingResult;
    }
}
