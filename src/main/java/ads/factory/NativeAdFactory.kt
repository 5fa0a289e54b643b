package ads.factory

import android.app.Activity
import android.widget.FrameLayout
import ads.core.AdType
import ads.core.NativeAdWrapper
import ads.core.bean.conf.AdConfItem
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * 原生广告工厂
 */
class NativeAdFactory : BaseAdFactory<NativeAdWrapper>() {

    /** Close requests for an ad not shown yet; each one skips the next show. */
    @JvmField
    val requestCount = AtomicInteger(0)

    override fun getAdTypes() = arrayOf(AdType.NATIVE_AD)

    /**
     * False both when the activity has no ad and when its ad is not showing.
     */
    fun isShowing(activity: Activity) = adsByActivity[activity]?.isShow() == true

    /** Loads and shows a native ad, at most once per showNativeIntervalTime. */
    fun showNativeAd(
        activity: Activity, layoutParams: FrameLayout.LayoutParams, adStyle: Int, callback: AdStateCallback?
    ) = launch {
        // The interval is not checked when there is no queue.
        val adQueue = adResult?.takeIf { it.size() > 0 }
        if (adQueue == null || !isIntervalElapsed(ShowNativeIntervalProvider.INSTANCE)) {
            // A skipped show still calls onClose, so the caller is not left waiting.
            callback?.onClose()
        } else {
            NativeAdShowCoroutine(this@NativeAdFactory, activity, adQueue, layoutParams, adStyle, callback)()
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INSTANCE = NativeAdFactory()

        @JvmStatic
        fun getInstance() = DEFAULT_INSTANCE

        @JvmStatic
        fun initAds(factory: NativeAdFactory, list: List<AdConfItem>) = factory.prepareAdList(list)

        /** Closes the activity's native ad through CloseNativeAdCoroutine. */
        @JvmStatic
        fun closeAd(factory: NativeAdFactory, activity: Activity) {
            // An activity without an ad is ignored.
            val ad = factory.adsByActivity[activity] ?: return
            // Calls invokeSuspend directly with a null completion, bypassing create and invoke;
            // the returned count is dropped.
            factory.launch { CloseNativeAdCoroutine(ad, factory, null).invokeSuspend(Unit) }
        }
    }
}
