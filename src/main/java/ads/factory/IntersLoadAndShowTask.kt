/*
 * Loads and shows one interstitial for an activity by trying each queued config in turn, creating
 * its ad on the main thread and waiting up to 10 seconds for it to load. The factory's loading
 * flag stops overlapping runs, and adsByActivity holds the ad under trial so the final check can
 * tell whether anything was shown.
 */
package ads.factory

import android.app.Activity
import ads.core.AdType
import ads.core.InterstitialAdImpl
import ads.core.bean.conf.AdConfItem
import app.startup.util.AdQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class IntersLoadAndShowTask(
    private val factory: IntersAdFactory,
    private val sourceQueue: AdQueue<AdConfItem>,
    private val adType: AdType?,
    private val activity: Activity,
    private val listener: AdStateListener?
) {

    suspend fun run() {
        // When a run is already in progress this returns at once, and the listener is not called.
        if (factory.loading.get()) {
            return
        }

        factory.loading.set(true)
        try {
            val tried = ArrayList<AdConfItem>()
            var ad: InterstitialAdImpl? = null
            // Try each queued config of the requested type until one ad loads within the timeout
            while (tried.size != sourceQueue.size()) {
                val item = sourceQueue.next()
                // The loop ends only when every queued item is in tried or an ad loads, so repeats
                // from next() are skipped here.
                if (tried.contains(item)) {
                    continue
                }
                // A null adType accepts every config; a config whose adType differs from the
                // requested label is marked tried without being loaded.
                if (adType != null && item.adType.let { it != adType.label }) {
                    tried.add(item)
                    continue
                }
                withContext(Dispatchers.Main) {
                    ad =
                        IntersAdCreateJob(activity, factory, item, null).invokeSuspend(Unit) as InterstitialAdImpl
                }
                factory.adsByActivity[activity] = ad

                // A timeout yields null and a failed load false, and both take the else branch.
                // With three configs where the first two fail, tried reaches 2 and the third load
                // breaks the loop.
                if (withTimeoutOrNull(timeMillis = 10000L) {
                            IntersLoadAwaiter(factory, ad!!).await()
                        } == true
                ) {
                    break
                } else {
                    factory.adsByActivity[activity] = null
                    tried.add(item)
                    ad = null
                }
            }

            ad?.also {
                "show inters ad, id = ${it.getPlacementId()}".log()
                it.interstitialApi.getLoadAdConf().withListener(IntersShowCallback(listener, factory))
                it.interstitialApi.show()
                factory.lastShowTime.set(System.currentTimeMillis())
            }
            // The entry is null here only when no ad loaded, so the caller hears onReady instead
            // of a show.
            if (factory.adsByActivity[activity] == null) {
                listener?.onReady()
            }
        } finally {
            factory.loading.set(false)
        }

    }

}
