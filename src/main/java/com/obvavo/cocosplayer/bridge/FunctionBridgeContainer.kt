/*
 * init must come before any other call: it stores the activity in BridgeContainer, which the
 * activity getter reads with !!, so earlier calls throw NullPointerException. Most entry points go
 * through onUi, which takes the activity on the calling thread and runs the block on the UI
 * thread. Login and the ad channel handover wait in the activity's WaitRunHost until startup
 * finishes.
 */
package com.obvavo.cocosplayer.bridge

import android.view.Gravity
import android.widget.FrameLayout
import ads.factory.IntersAdFactory
import ads.factory.IntersShowTask
import ads.factory.NativeAdFactory
import ads.factory.RewardShowTask
import ads.factory.RewardVideoFactory
import ads.factory.BannerAdFactory
import app.launch.SdkManager
import app.startup.registry.ConfigListenerRegistry
import ad.config.AdConfSyncManager
import com.obvavo.cocosplayer.component.GameV2Activity
import game.action.AdActionListener
import game.action.AdChannelsCallback
import game.action.DelayedShowCallback
import game.action.LoginSuccessCallback
import game.bridge.GameActivity
import game.bridge.MoreGameSwitchListener
import game.payload.ActivityRunnable

/** 游戏(JS)调用Java的入口，均为静态方法 */
object FunctionBridgeContainer {

    /**
     * Read from the static on each access, so a later init moves every call to the new activity.
     */
    private val activity: GameV2Activity get() = BridgeContainer.sGameActivity!!

    /** 注册当前游戏Activity */
    @JvmStatic
    fun init(gameActivity: GameActivity) {
        // A GameActivity that is not a GameV2Activity fails here with ClassCastException.
        val activity = gameActivity as GameV2Activity
        // Set before the listener and the waiting task exist; a repeated init replaces the "c_g_s"
        // listener, as the registry keeps one per code.
        BridgeContainer.sGameActivity = activity
        // 同步到的更多游戏开关
        ConfigListenerRegistry.register("c_g_s", MoreGameSwitchListener(activity))
        // 广告渠道配置（启动完成后）交给各广告工厂
        activity.mWaitRunHost.runOrWait { AdChannelsCallback(activity).onResult(AdConfSyncManager.instance.adList) }
    }

    /** 登录：启动完成后执行，回调 ly.onLoginedCallBack 并隐藏logo */
    @JvmStatic
    fun login() = onUi { activity ->
        activity.mWaitRunHost.runOrWait {
            // Both callbacks get the same code and result, LoginSuccessCallback first.
            SdkManager.instance.login(activity) { code, result ->
                LoginSuccessCallback(activity).onLogin(code, result)
                DelayedShowCallback(activity).onLogin(code, result)
            }
        }
    }

    @JvmStatic
    fun showBanner() = onUi { ActivityRunnable(0).run() }

    @JvmStatic
    fun closeBanner() = onUi { BannerAdFactory.getInstance().closeBanner(it) }

    @JvmStatic
    fun showNativeAd(adStyle: Int) = onUi {
        // Full width, content height, pinned to the bottom of the frame; the last argument is
        // null.
        NativeAdFactory.getInstance().showNativeAd(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM), adStyle, null)
    }

    @JvmStatic
    fun closeNativeAd() = onUi { NativeAdFactory.closeAd(NativeAdFactory.getInstance(), it) }

    @JvmStatic
    fun showInterstitialAd() = onUi { IntersShowTask(IntersAdFactory.getInstance(), it, null, null).start() }

    /** 激励视频：结果通过 ly.onLookedCallBack / ly.rewardVideoCallback 返回 */
    @JvmStatic
    fun showRewardVideo() = onUi { RewardShowTask(RewardVideoFactory.getInstance(), it, AdActionListener(it)).start() }

    @JvmStatic
    fun vibrate(volume: Int, time: Int) = onUi { it.vibrate(volume, time) }

    @JvmStatic
    fun showToast(msg: String) = onUi { it.showToast(msg) }

    /**
     * stay is widened to Long for the activity's method.
     */
    @JvmStatic
    fun reportGameDuration(lastGame: String, stay: Int) = onUi { it.reportGameDuration(lastGame, stay.toLong()) }

    /**
     * These two run on the calling thread, without the hop to the UI thread.
     */
    @JvmStatic
    fun showUserAgreement() = activity.showUserAgreementPage()

    @JvmStatic
    fun showPrivacyPolicy() = activity.showPrivacyPolicyPage()

    // JS调用来自GL线程，切到UI线程执行
    private fun onUi(block: (GameV2Activity) -> Unit) {
        // Read once here, so the block uses this activity even if init swaps it before the block
        // runs.
        val activity = activity
        activity.runOnUiThread { block(activity) }
    }
}
