/*
 * Any type but 1 shows the user agreement. The page loads into a new WebView shown in a dialog
 * whose OK button only dismisses it.
 */
package game.sdk.core.agreement

import android.app.Activity
import android.app.AlertDialog
import android.webkit.WebView

/** 隐私政策(1) / 用户协议(2) 页面，内容随应用打包在 assets 中 */
object AgreementPages {

    @JvmStatic
    fun show(activity: Activity, type: Int) {
        val page = if (type == 1) "privacy_policy.html" else "user_agreement.html"
        val webView = WebView(activity)
        webView.loadUrl("file:///android_asset/$page")
        AlertDialog.Builder(activity).setView(webView).setPositiveButton(android.R.string.ok, null).show()
    }
}
