/*
 * Loads and shows one native ad for an activity, trying queued placements in turn, each with a
 * ten-second limit. The factory's loading flag keeps loads from overlapping. adsByActivity holds
 * the current candidate while it is being requested and is cleared when that candidate fails. The
 * request count is reset to zero at the start. If it is still zero when an ad succeeds, the ad is
 * configured and shown. If the count has been raised, that show is skipped and the count is
 * lowered by one.
 */
package ads.factory

import android.app.Activity
import android.widget.FrameLayout
import ads.core.NativeAdWrapper
import ads.core.bean.conf.AdConfItem
import app.startup.analytics.Analytics
import app.startup.util.AdQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 广告展示协程
 */
class NativeAdShowCoroutine(
    private val factory: NativeAdFactory,
    private val activity: Activity,
    private val adQueue: AdQueue<AdConfItem>,
    private val layoutParams: FrameLayout.LayoutParams,
    private val adStyle: Int,
    private val callback: AdStateCallback?
) {

    suspend operator fun invoke() {
        if (!factory.loading.compareAndSet(false, true)) return
        try {
            // Any ad already showing for this activity is closed before a new one is loaded.
            if (factory.isShowing(activity)) NativeAdFactory.closeAd(factory, activity)
            factory.requestCount.set(0)
            val requestedIds = ArrayList<AdConfItem>()
            var nativeAd: NativeAdWrapper? = null
            // The loop ends after the first success or once every distinct queued item has failed
            // or timed out.
            while (requestedIds.size != adQueue.size()) {
                val id = adQueue.next()
                if (requestedIds.contains(id)) continue
                val item = withContext(Dispatchers.Main) {
                    CreateNativeAdCoroutine(activity, factory, id, null).invokeSuspend(Unit) as NativeAdWrapper
                }
                // The candidate is registered before its request, so the factory sees it while the
                // load is in progress.
                factory.adsByActivity[activity] = item
                val requestSuccess = withTimeoutOrNull(10000) {
                    NativeAdRequestCoroutine(factory, item).invoke()
                }
                if (requestSuccess == true) {
                    nativeAd = item
                    break
                } else {
                    factory.adsByActivity[activity] = null
                    requestedIds.add(id)
                }
            }

            nativeAd?.let {
                val requestCount = factory.requestCount.get()
                // The count was set to 0 above, so a value above zero means it was changed while
                // this coroutine was suspended.
                if (requestCount <= 0) {
                    "show inters ad, id = ${it.getPlacementId()}"
                    // Layout, size and the show listener must all be set before showAd is called.
                    it.getLoadAdConf()
                        .setLayoutParams(layoutParams)
                        .setSize(adStyle)
                        .withListener(NativeAdShowListener(callback, factory))

                    it.getNativeApi().showAd()
                    factory.lastShowTime.set(System.currentTimeMillis())
                    Analytics.getInstance().onEvent("s_Native")
                } else {
                    factory.requestCount.set(requestCount - 1)
                }
            }
            // A null entry means no candidate succeeded. In that case the callback is told the ad
            // closed, so the caller is not left waiting.
            if (factory.adsByActivity[activity] == null) {
                val requestCount = factory.requestCount.get()
                if (requestCount > 0) {
                    factory.requestCount.set(requestCount - 1)
                }
                callback?.onClose()
            }
        } finally {
            // Released last so a new load cannot start while this one still writes factory state;
            // a cancelled or failed load releases it too.
            factory.loading.set(false)
        }
    }
}
