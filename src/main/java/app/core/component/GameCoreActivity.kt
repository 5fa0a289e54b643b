/*
 * Hosts the game: shows a logo splash and runs a throttled runtime-permission request. After the
 * outcome it waits four seconds, fades the logo and runs the tasks queued in mWaitRunHost.
 * onCreate drives this sequence, and every result path ends in requestPermissionsResult, which
 * subclasses may override. Coroutines run in the activity's MainScope and are cancelled in
 * onDestroy, while attachGameToWindows places a game view full-size in the content container.
 */
package app.core.component

import android.Manifest
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.view.animation.AccelerateInterpolator
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.obvavo.core.R
import app.startup.SdkApplication
import game.sdk.core.agreement.AgreementPages
import game.sdk.core.permission.PermissionResultReceiver
import app.startup.util.ConfigStore
import app.startup.util.DateFormats
import game.sdk.core.util.WaitRunHost
import ads.network.AdNetwork
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat

open class GameCoreActivity : BaseActivity(), CoroutineScope by MainScope() {

    companion object {
        const val LAST_REQUEST_PERMISSION_TIME = "last_request_permission_time"
    }

    /**
     * Holds work deferred until the splash closes; it is created in onCreate before the permission
     * flow can reach requestPermissionsResult.
     */
    lateinit var mWaitRunHost : WaitRunHost

    private var obvavoLogoPage: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mWaitRunHost = WaitRunHost()
        setContentView(R.layout.activity_game_content)
        showObvavoLogoPage()
        requestNeedPermission()
    }

    /**
     * Returns the ungranted permissions only if no request was recorded yet or the last one is
     * more than 24 h (86,400,000 ms) old; a request made 10 h ago yields an empty list even for
     * denied permissions.
     */
    private fun obtainIfNeedPermissions(vararg permissions: String): List<String> {
        val need = mutableListOf<String>()

        val dateFormat: SimpleDateFormat = DateFormats.dateFormat
        val conf = ConfigStore.of("obvavoConf")
        val requestPermissionTime = conf.getLong(LAST_REQUEST_PERMISSION_TIME, 0L)

        // Below API 23 permissions are granted at install, so nothing is requested and no
        // timestamp is written.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return need
        } else {
            permissions.forEach { permission ->
                val result = ContextCompat.checkSelfPermission(this, permission)
                if (result != PackageManager.PERMISSION_GRANTED) {
                    if(requestPermissionTime == 0L || (System.currentTimeMillis() - requestPermissionTime > 24 * 60 * 60 * 1000)){
                        need.add(permission)
                    }
                }
            }
        }
        // The timestamp is stored only when a request will follow, so the 24 h window starts at
        // the last real prompt.
        if(need.isNotEmpty()){
            // 记录一次时间戳
            ConfigStore.of("obvavoConf").putLong(LAST_REQUEST_PERMISSION_TIME, System.currentTimeMillis())
        }

        return need
    }

    private fun requestNeedPermission() {
        // On the VIVO ad platform no prompt is shown and the flow continues with false.
        if(SdkApplication.getAdPlatform() == AdNetwork.VIVO){
            requestPermissionsResult(false)
        }else{
            val permissions = obtainIfNeedPermissions(
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
            if (permissions.isNotEmpty()) {
                // 3000101：权限申请的请求码
                val receiver = PermissionResultReceiver(3000101) {
                    // Only READ_PHONE_STATE decides the reported flag; the other two permissions
                    // may be denied while true is passed.
                    if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED){
                        requestPermissionsResult(true)
                    }else{
                        requestPermissionsResult(false)
                    }
                }
                LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter(
                    "listen_on_request_permissions_result"))
                ActivityCompat.requestPermissions(this, permissions.toTypedArray(), 3000101)
            }else{
                // An empty list means all are granted or the request is throttled, and both cases
                // report true.
                requestPermissionsResult(true)
            }
        }
    }

    /**
     * The base version does not read the flag: after 4 s it fades the logo and drains the waiting
     * tasks.
     */
    open fun requestPermissionsResult(permissionsGranted: Boolean) {
        launch {
            delay(4000L)
            // 关闭logo界面
            hideObvavoLogoPage(true)
            // 执行等待的业务
            mWaitRunHost.runWaitingTasks()
        }
    }

    override fun onDestroy() {
        // The logo delay and page jobs end with the activity.
        cancel()
        super.onDestroy()
    }

    fun attachGameToWindows(gameView: View) {
        val parent = findViewById<FrameLayout>(R.id.game_content)
        parent.removeAllViews()
        val gameParent = gameView.parent
        // A view that still has a parent cannot be added to another, so it is detached first.
        if (gameParent is ViewGroup) {
            gameParent.removeView(gameView)
        }
        parent.addView(gameView, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
    }

    fun showObvavoLogoPage() {
       launch(Dispatchers.Main) {
           // A ViewStub is replaced by its layout when inflated and cannot be found again, so
           // later calls only make the kept page visible.
           if (obvavoLogoPage == null) {
               obvavoLogoPage = findViewById<ViewStub>(R.id.obvavo_game_logo_content).inflate()
           } else {
               obvavoLogoPage?.visibility = View.VISIBLE
           }
       }
    }

    fun showUserAgreementPage() {
        launch(Dispatchers.Main) {
            AgreementPages.show(this@GameCoreActivity, 2)
        }
    }

    fun showPrivacyPolicyPage() {
        launch(Dispatchers.Main) {
            AgreementPages.show(this@GameCoreActivity, 1)
        }
    }

    /**
     * true fades the page to transparent over 1000 ms with accelerating speed; false hides it at
     * once. Nothing happens if the page was never inflated.
     */
    open fun hideObvavoLogoPage(useCustomLogo: Boolean) {
        launch(Dispatchers.Main) {
            obvavoLogoPage?.let { page ->
                if (useCustomLogo) {
                    page.clearAnimation()
                    page.animate().alpha(0f).setInterpolator(AccelerateInterpolator()).setDuration(1000)
                        .setUpdateListener(LogoAnimatorUpdateListener(page))
                } else {
                    page.visibility = View.GONE
                }
            }
        }
    }
}
