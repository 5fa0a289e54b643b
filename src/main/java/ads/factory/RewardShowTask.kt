/*
 * Gatekeeper for rewarded videos: if the interval has not elapsed or the ad queue is missing or
 * empty, the caller gets onNoAd. Otherwise RewardLoadAndShowTask runs on the main thread.
 */
package ads.factory

import android.app.Activity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RewardShowTask(
    private val factory: RewardVideoFactory,
    private val activity: Activity,
    private val listener: AdResultCallback?
) {
    /** Runs the task on the factory scope, for callers outside coroutines (the game bridge). */
    fun start() = factory.launch { run() }

    suspend fun run() {
        if (!factory.isIntervalElapsed(RewardIntervalTimeSupplier.INSTANCE)) {
            listener?.onNoAd()
            return
        }
        val adQueue = factory.adResult?.takeIf { it.size() > 0 }
        if (adQueue == null) {
            listener?.onNoAd()
            return
        }
        withContext(Dispatchers.Main) {

            RewardLoadAndShowTask(factory, adQueue, activity, listener).run()
        }


    }


}
