package ad.template.ui;

import android.webkit.WebViewClient;

/**
 * 模板广告WebView使用的默认WebViewClient
 */
public class DefaultWebViewClient extends WebViewClient {
}
