/*
 * Base activity that re-broadcasts each permission result locally. Only the request code travels
 * in the intent, so receivers must re-check the permissions themselves.
 */
package app.core.component

import android.app.Activity
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

open class BaseActivity : Activity() {

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // 通知等待权限结果的接收者
        LocalBroadcastManager.getInstance(this).sendBroadcast(
            Intent("listen_on_request_permissions_result").putExtra("requestCode", requestCode)
        )
    }
}
