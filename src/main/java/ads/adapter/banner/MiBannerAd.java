/*
 * Adapts a Mi mediation banner to the app's BannerAd. loadAd must run first: it creates the
 * BannerListener, the SDK banner and its config, then starts the load. The adapter and its
 * listener share state through listenerHolder, which holds the BannerListener, and
 * platformAdHolder, which holds the SDK banner. The SDK calls back into BannerListener, which
 * forwards each event to the app's BannerAdListener from the load config and reports it through
 * AdReporter. dismiss reaches the same close path by way of the BannerListener.
 */
package ads.adapter.banner;

import android.app.Activity;
import android.view.ViewGroup;

import com.obvavo.xiaomiAdapter.ad.MiAdLoader;
import com.xiaomi.ad.mediation.MMAdConfig;
import com.xiaomi.ad.mediation.MMAdError;
import com.xiaomi.ad.mediation.bannermimo.MMAdBanner;
import com.xiaomi.ad.mediation.bannermimo.MMBannerAd;

import ads.adapter.BaseMiAdapter;
import ads.core.AdType;
import ads.core.BannerAd;
import ads.sdk.core.api.BannerAdApi;
import ad.callback.AdEventListener;
import ad.callback.AdRef;
import ad.callback.BannerAdListener;
import ad.listener.BannerListenerHolder;
import ads.core.model.AdError;
import app.sdk.ads.report.AdEventType;
import app.sdk.ads.report.AdReporter;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;

import java.util.List;

public class MiBannerAd extends BaseMiAdapter<BannerAd, BannerListenerHolder, MMAdBanner, MiBannerAd.BannerListener> implements BannerAdApi {
    public MiBannerAd(Activity activity, AdSlot adSlot, BannerAd obvavoAd) {
        super(activity, adSlot, obvavoAd, new BannerListenerHolder());
    }

    @Override
    public BannerAd.BannerBuilder getLoadAdConf() {
        return this.loadAdConf;
    }

    @Override
    public void dismiss() {
        // Before loadAd has stored a listener this does nothing. After that, it runs
        // BannerListener.onAdDismissed, which notifies the app and reports close_ad.
        BannerDismissCallback dismissCallback = BannerDismissCallback.INSTANCE;
        Object listener = listenerHolder.value;
        if (listener != null) {
            dismissCallback.accept(listener);
        }
    }

    @Override
    public AdType getAdType() {
        // Returns null when the slot has no adType entry.
        return this.adSlot.getValue("adType", null);
    }

    @Override
    public String getPlacementId() {
        // Falls back to an empty string when no placement id is set.
        return this.adSlot.getValue("ad_placement_id", "");
    }

    @Override
    public void loadAd() {
        // The listener is created first because load receives it and dismiss reads it from this
        // holder.
        this.listenerHolder.value = new BannerListener(this);
        platformAdHolder.value = new MMAdBanner(this.activity, this.getPlacementId());
        platformAdHolder.get().onCreate();
        MMAdConfig config = new MMAdConfig();
        // The config is also kept in the inherited field, so it outlives this method.
        this.config = config;
        config.supportDeeplink = true;
        config.imageWidth = 640;
        config.imageHeight = 320;
        config.viewWidth = 600;
        config.viewHeight = 90;
        // The obvavo banner view is the container the SDK renders into.
        config.setBannerContainer(this.ad);
        this.config.setBannerActivity(this.activity);
        // The outcome arrives through onBannerAdLoaded or onBannerAdLoadError on the listener.
        this.platformAdHolder.get().load(this.config, this.listenerHolder.get());
    }

    /**
     * Serves as both the load listener and, once passed to show, the action listener. adRef
     * reaches the adapter and listeners holds the app's BannerAdListener.
     */
    public static class BannerListener extends AdRef<MiBannerAd, BannerAdListener> implements MMAdBanner.BannerAdListener, MMBannerAd.AdBannerActionListener {

        @Override
        public void onAdRenderFail(int errorCode, String errorMessage) {
            // Render failures reach the app as onAdFailed with the SDK's code and message; no
            // report event is sent for them.
            BannerErrorCallback errorCallback = new BannerErrorCallback(this, errorCode, errorMessage);
            Object listener = listeners.value;
            if (listener != null) {
                errorCallback.accept(listener);
            }
        }

        @Override
        public void onAdClicked() {
            AdHolder adListenerHolder = adRef.get().listenerHolder;
            BannerDismissCallback dismissCallback = BannerDismissCallback.INSTANCE;
            Object adListener = adListenerHolder.value;
            if (adListener != null) {
                dismissCallback.accept(adListener);
            }
            Object listener = this.listeners.value;
            if (listener != null) {
                ((BannerAdListener) listener).onAdClosed(adRef.get().ad);
            }
            // The click is reported after the listener calls, whether or not any listener was set.
            AdReporter.report(AdEventType.click_ad, adRef.get(), adRef.get().platformAdHolder);
        }

        @Override
        public void onAdDismissed() {
            BannerRemoveCallback removeCallback = new BannerRemoveCallback(this);
            Object listener = listeners.value;
            if (listener != null) {
                removeCallback.accept(listener);
            }
            // close_ad is reported even when no app listener is attached.
            AdReporter.report(AdEventType.close_ad, adRef.get(), adRef.get().platformAdHolder);
        }

        @Override
        public void onAdShow() {
            AdReporter.report(AdEventType.show_ad, adRef.get(), adRef.get().platformAdHolder);
        }

        @Override
        public void onBannerAdLoadError(MMAdError mmError) {
            // The app sees the error only if a listener is set, but load_ad_failed is always
            // reported.
            Object listener = this.listeners.value;
            if (listener != null) {
                AdEventListener eventListener = (BannerAdListener) listener;
                AdError error = MiAdLoader.buildXiaomiAdapterError(mmError.errorCode, mmError.errorMessage);
                eventListener.onAdFailed(adRef.get().ad, error);
            }
            AdReporter.report(AdEventType.load_ad_failed, adRef.get(), adRef.get().platformAdHolder);
        }

        @Override
        public void onBannerAdLoaded(List<MMBannerAd> list) {
            // Only the first banner is shown; an empty or null list is a failed load.
            if (list != null && list.size() > 0) {
                MMBannerAd bannerAd = list.get(0);

                try {
                    // Passing this listener routes the banner's show, click and dismiss actions
                    // back here.
                    bannerAd.show(this);

                    ViewGroup.LayoutParams params;
                    // Existing layout params are reused so their other settings survive; only the
                    // height is forced.
                    if (adRef.get().ad.getLayoutParams() == null) {
                        // The banner fills the width at a height of 210 px.
                        params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 210);
                    } else {
                        params = adRef.get().ad.getLayoutParams();
                    }
                    // The height is set again here because reused params may carry a different
                    // height.
                    params.height = 210;
                    adRef.get().ad.setLayoutParams(params);

                    BannerSuccessCallback successCallback = new BannerSuccessCallback(this);
                    Object listener = listeners.value;
                    if (listener != null) {
                        successCallback.accept(listener);
                    }
                } catch (Throwable e) {
                    // Any Throwable from showing or sizing reaches the app as onAdFailed with code
                    // -1 and an empty message.
                    BannerErrorCallback errorCallback = new BannerErrorCallback(this, -1, "");
                    Object listener = listeners.value;
                    if (listener != null) {
                        errorCallback.accept(listener);
                    }
                }
            } else {
                // An empty or null list goes through the load-error path with code -1, so
                // load_ad_failed is reported, and the return skips the success report.
                onBannerAdLoadError(new MMAdError(-1, ""));
                return;
            }

            // Success is reported even when showing failed.
            AdReporter.report(AdEventType.load_ad_success, adRef.get(), adRef.get().platformAdHolder);
        }

        public BannerListener(MiBannerAd bannerAd) {
            // The app listener comes from the listener field of the adapter's load config.
            super(bannerAd, bannerAd.loadAdConf.listener);
        }
    }
}
