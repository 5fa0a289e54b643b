/*
 * Frame layout that wraps one full-size WebView with JavaScript enabled, no scroll bars and a
 * transparent background. It also carries the interaction listener and UI callback that the
 * JavaScript bridge is built from.
 */
package ad.template.ui;

import android.content.Context;
import android.graphics.Color;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.TemplateAd;

/**
 * 模板广告View
 */
public class TemplateAdView extends FrameLayout {

    public WebView webView;
    /**
     * Set as the WebView's client in the constructor, so replacing this field later does not
     * change the client in use.
     */
    public WebViewClient webViewClient = new DefaultWebViewClient();

    public TemplateUIController.UiCallback uiListener;

    public TemplateAdView(Context context) {
        super(context, null, 0);
        webView = new WebView(context);
        webView.setWebViewClient(webViewClient);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setBackgroundColor(Color.TRANSPARENT);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setTemplateAdInteractionListener(TemplateAd.TemplateAdInteractionListener listener) {
        this.interactionListener = listener;
    }

    public TemplateAd.TemplateAdInteractionListener interactionListener;

    public void setTemplateUIControllerAdListener(TemplateUIController.UiCallback uiCallback) {
        this.uiListener = uiCallback;
    }
}
