/*
 * Runnable that rebuilds the template ad view inside the controller's container. It clears the
 * container, creates a fresh view, wires the listeners, exposes a JavaScript bridge and loads the
 * HTML template, then attaches the view and reports it shown. Missing ad info or an empty template
 * ends in a render failure, and any exception becomes failure code 3001.
 */
package ad.template.ui;

import android.text.TextUtils;

import com.miui.zeus.mimo.sdk.TemplateAd;

import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.util.AdLog;
import ads.mimo.sdk.core.lib.util.AppContextHolder;
import ads.mimo.sdk.core.lib.util.error.AdRenderError;

/**
 * 创建模板广告View
 */
public class CreateViewTask implements Runnable {
    public final TemplateUIController controller;
    public final AdInfo adInfo;
    public final TemplateAd.TemplateAdInteractionListener listener;

    public CreateViewTask(TemplateUIController templateUIController, AdInfo adInfo, TemplateAd.TemplateAdInteractionListener listener) {
        this.controller = templateUIController;
        this.adInfo = adInfo;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Old views are cleared first so that only the new view ends up in the container.
            controller.container.removeAllViews();
            AppContextHolder.init();
            controller.view = new TemplateAdView(AppContextHolder.context); // 重建view
            // Fails with ERROR_3008 when adInfo or h5Template is null or the html is null or
            // empty; the new view is then created but never added.
            if (adInfo == null || TextUtils.isEmpty(adInfo.h5Template != null ? adInfo.h5Template.html : null)) {
                AdLog.info("TemplateUIController", "baseAdInfo或H5Template信息为空");
                //信息为空，渲染失败
                TemplateUIController.notifyRenderFailed(controller, AdRenderError.ERROR_3008);
                return;
            }
            controller.view.setTemplateAdInteractionListener(listener);
            controller.view.setTemplateUIControllerAdListener(controller.uiCallback);
            TemplateAdView view = controller.view;
            String html = adInfo.h5Template != null ? adInfo.h5Template.html : null;
            // 注入JS回调并加载H5模板
            if (!TextUtils.isEmpty(html)) {
                TemplateJsHandler jsHandler = new TemplateJsHandler(view.interactionListener, view.uiListener);
                // The page calls the bridge methods under the name JSHandler.
                view.webView.addJavascriptInterface(jsHandler, "JSHandler");
                view.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
            }
            controller.container.addView(controller.view);
            TemplateUIController.notifyViewCreated(controller);
        } catch (Exception e) {
            AdLog.error("TemplateUIController", "exception:", e);
            // Reports through the controller's listener rather than the listener passed to this
            // task.
            TemplateAd.TemplateAdInteractionListener controllerListener = controller.listener;
            if (controllerListener != null) {
                controllerListener.onAdRenderFailed(3001, "创建view异常");
            }
        }
    }
}
