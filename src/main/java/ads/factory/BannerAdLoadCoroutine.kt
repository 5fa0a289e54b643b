/*
 * Loads a banner into the activity's banner container by working through the ad queue until one
 * request succeeds within ten seconds. The factory's loading flag lets only one load run at a
 * time, and the finally block always clears it. Each candidate is created on the main thread,
 * added to the container and requested through BannerAdRequestCoroutine. A failed candidate is
 * removed and remembered, and the winning banner is stored per activity with a fresh last-show
 * time.
 */
package ads.factory

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.core.BannerAd
import ads.core.bean.conf.AdConfItem
import app.startup.analytics.Analytics
import app.startup.util.AdQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/**
 * 横幅广告加载
 */
class BannerAdLoadCoroutine(
    private val factory: BannerAdFactory,
    private val activity: Activity,
    private val adQueue: AdQueue<AdConfItem>,
    private val adListener: AdCloseCallback?
) {
    suspend operator fun invoke() {
        val bannerContainer = factory.getBannerLayout(activity)
        // If another load already holds the flag, this call returns without touching the
        // container.
        if (!factory.loading.compareAndSet(false, true)) return
        try {
            // The previous banner is closed before a new one is attached, so the container holds
            // one ad at a time.
            factory.closeBanner(activity)
            bannerContainer.visibility = View.VISIBLE
            val requestedIds = ArrayList<AdConfItem>()
            var bannerAd: BannerAd? = null
            val buildLayoutParam = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            buildLayoutParam.gravity = Gravity.BOTTOM
            // The loop stops once every queued item has failed. For example, with three items, the
            // third failure brings requestedIds to size 3 and the loop exits.
            while (requestedIds.size != adQueue.size()) {
                val id = adQueue.next()
                // Items that already failed are skipped, and next() moves on to the following
                // entry.
                if (requestedIds.contains(id)) continue
                val item = withContext(Dispatchers.Main) {
                    CreateBannerAdCoroutine(activity, factory, id, null).invokeSuspend(Unit) as BannerAd
                }
                bannerContainer.addView(item, buildLayoutParam)
                // A timeout gives null, so a request slower than 10000 ms counts as a failure, the
                // same as false.
                val requestSuccess = withTimeoutOrNull(10000) {
                    BannerAdRequestCoroutine(factory, item, adListener).invoke()
                }
                if (requestSuccess == true) {
                    bannerAd = item
                    break
                } else {
                    bannerContainer.removeView(item)
                    requestedIds.add(id)
                }
            }
            bannerAd?.let {
                factory.adsByActivity[activity] = it
                factory.lastShowTime.set(System.currentTimeMillis())
                Analytics.getInstance().onEvent("s_Banner")
            }
            // If no candidate succeeded, the container has no children and is hidden.
            if (bannerContainer.childCount == 0) {
                bannerContainer.visibility = View.GONE
            }
        } finally {
            factory.loading.set(false)
        }
    }
}
