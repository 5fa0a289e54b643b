/*
 * A single banner factory, shared through DEFAULT_INSTANCE, keeps one banner container per
 * activity at the bottom of its content view. showBannerAd hands the prepared ad queue to
 * BannerAdLoadCoroutine; closeBanner drops the activity's entry and empties the container, which
 * also stops auto refresh from showing there.
 */
package ads.factory

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import ads.core.AdType
import ads.core.BannerAd
import ads.core.bean.conf.AdConfItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 横幅广告工厂
 */
class BannerAdFactory : BaseAdFactory<BannerAd>() {

    /**
     * Only one refresh loop exists per factory; starting a new one cancels the previous, even if
     * it served another activity.
     */
    private var autoRefreshJob: Job? = null

    override fun getAdTypes() = arrayOf(AdType.BANNER_AD)

    /** The activity's banner container, added to the bottom of its content view once. */
    fun getBannerLayout(activity: Activity): FrameLayout {
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The tag lookup reuses the container on later calls, so repeated calls never stack
        // containers.
        return content.findViewWithTag(BANNER_TAG) ?: FrameLayout(activity).also {
            it.tag = BANNER_TAG
            content.addView(it, FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
        }
    }

    fun closeBanner(activity: Activity) {
        // Removing the entry makes the refresh loop skip this activity; the container is created
        // here if it did not exist yet, then hidden.
        adsByActivity.remove(activity)
        getBannerLayout(activity).apply {
            removeAllViews()
            visibility = View.GONE
        }
    }

    /** Loads and shows a banner, at most once per showBannerIntervalTime. */
    suspend fun showBannerAd(activity: Activity, adListener: AdCloseCallback?) {
        // Returns silently when no queue is prepared or it holds no ads.
        val adQueue = adResult?.takeIf { it.size() > 0 } ?: return
        if (isIntervalElapsed(ShowBannerIntervalProvider.INSTANCE)) {
            BannerAdLoadCoroutine(this, activity, adQueue, adListener)()
        }
    }

    /** Replaces the activity's shown banner with the next one every [period] ms. */
    fun startAutoRefresh(period: Long, activity: Activity) {
        // Cancel first so two loops never refresh concurrently.
        autoRefreshJob?.cancel()
        autoRefreshJob = launch {
            while (true) {
                delay(period)
                // A null listener is passed: refreshes report to no caller.
                if (adsByActivity[activity] != null) showBannerAd(activity, null)
            }
        }
    }

    companion object {
        private const val BANNER_TAG = "banner_container"

        /**
         * JvmField and JvmStatic let Java callers reach the shared instance and its helpers
         * without Companion.
         */
        @JvmField
        val DEFAULT_INSTANCE = BannerAdFactory()

        @JvmStatic
        fun getInstance() = DEFAULT_INSTANCE

        @JvmStatic
        fun initAds(factory: BannerAdFactory, list: List<AdConfItem>) = factory.prepareAdList(list)
    }
}
