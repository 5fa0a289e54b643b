/*
 * JavaScript bridge for the template page. Click and close calls from the page are logged and
 * passed first to the controller's UI callback, then to the app's interaction listener, and each
 * call is skipped when its target is null.
 */
package ad.template.ui;

import android.webkit.JavascriptInterface;

import com.miui.zeus.mimo.sdk.TemplateAd;

import ads.mimo.sdk.core.lib.util.AdLog;
import ads.mimo.sdk.core.lib.web.JsInterfaceBase;

/**
 * 广告交互的JS处理.
 */
public class TemplateJsHandler extends JsInterfaceBase {
    public TemplateAd.TemplateAdInteractionListener adListener;
    public TemplateUIController.UiCallback uiListener;

    public TemplateJsHandler(TemplateAd.TemplateAdInteractionListener listener, TemplateUIController.UiCallback uiCallback) {
        super();
        adListener = listener;
        uiListener = uiCallback;
    }

    @JavascriptInterface
    @Override
    public void onClick() {
        AdLog.info("TemplateJavaScriptHandler", "H5 ad onClick");
        if (uiListener != null) {
            uiListener.onAdClick();
        }
        if (adListener != null) {
            adListener.onAdClick();
        }
    }

    /**
     * A close from the page reaches the app as onAdDismissed, after the UI callback has run.
     */
    @JavascriptInterface
    @Override
    public void onClose() {
        AdLog.info("TemplateJavaScriptHandler", "H5 ad onClose");
        if (uiListener != null) {
            uiListener.onAdClose();
        }
        if (adListener != null) {
            adListener.onAdDismissed();
        }
    }
}
