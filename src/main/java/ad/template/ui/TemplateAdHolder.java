/*
 * Keeps the loaded ad, the load listener and a UI controller created with the holder, so loading
 * and showing share one place.
 */
package ad.template.ui;

import com.miui.zeus.mimo.sdk.TemplateAd;

import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.util.AdLog;
import ads.mimo.sdk.core.lib.util.error.AdLoadError;

/**
 * 保存模板广告的加载状态
 */
public class TemplateAdHolder {

    public AdInfo adInfo;
    public TemplateAd.TemplateAdLoadListener listener;
    public TemplateUIController templateUIController;

    public TemplateAdHolder() {
        templateUIController = new TemplateUIController();
    }

    /**
     * Logs the error and forwards its code and message to the load listener, if one is set.
     */
    public static void notifyLoadFailed(TemplateAdHolder holder, AdLoadError error) {
        AdLog.info("TemplateAdImpl", "notifyLoadFailed error.code=" + error.code + ",error.msg=" + error.message);
        TemplateAd.TemplateAdLoadListener listener = holder.listener;
        if (listener != null) {
            listener.onAdLoadFailed(error.code, error.message);
        }
    }
}
