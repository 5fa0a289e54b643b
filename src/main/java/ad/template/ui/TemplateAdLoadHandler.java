/*
 * Load callback that turns the loader's result into calls on the holder's load listener. The first
 * ad of a non-empty list is stored in the holder and reported as loaded, while an empty list or a
 * failure is reported as a load failure.
 */
package ad.template.ui;

import com.miui.zeus.mimo.sdk.TemplateAd;

import ads.mimo.sdk.core.lib.loader.AdLoadCallback;
import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.util.AdLog;
import ads.mimo.sdk.core.lib.util.error.AdLoadError;

import java.util.List;

/**
 * 模板广告的加载回调
 */
public class TemplateAdLoadHandler implements AdLoadCallback {
    public final TemplateAdHolder templateHolder;

    public TemplateAdLoadHandler(TemplateAdHolder templateHolder) {
        this.templateHolder = templateHolder;
    }

    @Override
    public void onSuccess(List<AdInfo> adInfoList) {
        // An empty list is a successful request with no fill; it is reported as code 2001 and
        // leaves the stored ad untouched.
        if (adInfoList.size() == 0) {
            AdLog.info("TemplateAdImpl", "notifyLoadFailed error.code=2001,error.msg=广告请求成功，无广告填充");
            TemplateAd.TemplateAdLoadListener listener = templateHolder.listener;
            if (listener != null) {
                listener.onAdLoadFailed(2001, "广告请求成功，无广告填充");
            }
            return;
        }
        AdLog.debug("TemplateAdImpl", "onLoad() onSuccess()");
        // Only the first ad is kept; the rest of the list is ignored.
        AdInfo adInfo = adInfoList.get(0);
        AdLog.debug("TemplateAdImpl", "handleAdRequestSuccess");
        templateHolder.adInfo = adInfo;
        TemplateAd.TemplateAdLoadListener listener = templateHolder.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public void onFailure(AdLoadError error) {
        AdLog.info("TemplateAdImpl", "loadAndShow onFailure errorCode=" + error.code);
        TemplateAdHolder.notifyLoadFailed(templateHolder, error);
    }
}
