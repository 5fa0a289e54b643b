/*
 * Loads and shows one rewarded video by trying each queued config, creating its ad on the main
 * thread and waiting up to 10 seconds for it to load. The shared loading flag stops overlapping
 * runs, and adsByActivity holds the ad under trial so the end can report onNoAd when none loaded.
 */
package ads.factory

import android.app.Activity
import ads.core.RewardVideoAd
import ads.core.bean.conf.AdConfItem
import app.startup.util.AdQueue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

class RewardLoadAndShowTask(
    private val factory: RewardVideoFactory,
    private val sourceQueue: AdQueue<AdConfItem>,
    private val activity: Activity,
    private val listener: AdResultCallback?
) {

    suspend fun run() {
        // A run already in progress makes this return without calling the listener.
        if (factory.loading.get()) {
            return
        }

        factory.loading.set(true)
        try {
            val tried = ArrayList<AdConfItem>()
            var ad: RewardVideoAd? = null
            // Try each queued config until one ad loads within the timeout
            while (tried.size != sourceQueue.size()) {
                val item = sourceQueue.next()
                // The loop stops only when every queued item is in tried or an ad loads.
                if (tried.contains(item)) {
                    continue
                }
                withContext(Dispatchers.Main) {
                    ad =
                        RewardAdCreateJob(activity, factory, item, null).invokeSuspend(Unit) as RewardVideoAd
                }
                factory.adsByActivity[activity] = ad

                // Both a timeout (null) and a failed load (false) take the else branch and move on
                // to the next config.
                if (withTimeoutOrNull(timeMillis = 10000L) {
                            RewardLoadAwaiter(factory, ad!!).await()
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
                // RewardShowCallback reports the reward outcome and updates lastShowTime.
                val callback =
                    RewardShowCallback(listener, factory)
                it.rewardApi.getLoadAdConf().withListener(callback)
                it.rewardApi.showAd()
                factory.lastShowTime.set(System.currentTimeMillis())
            }
            // The entry is still null only when no config loaded.
            if (factory.adsByActivity[activity] == null) {
                listener?.onNoAd()
            }
        } finally {
            factory.loading.set(false)
        }

    }

}
