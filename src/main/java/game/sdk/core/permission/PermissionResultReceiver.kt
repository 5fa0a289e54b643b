/*
 * Meant for LocalBroadcastManager: it unregisters itself at the first matching requestCode, so
 * onResult runs once per registration. A missing extra reads as -1.
 */
package game.sdk.core.permission

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/** 接收 listen_on_request_permissions_result 广播，请求码相同时回调一次 */
class PermissionResultReceiver(private val requestCode: Int, private val onResult: () -> Unit) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra("requestCode", -1) == requestCode) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(this)
            onResult()
        }
    }
}
