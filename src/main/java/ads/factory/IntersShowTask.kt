/*
 * Gatekeeper for showing an interstitial: it checks the show interval, a non-empty ad queue and
 * type support, in that order. The first failed check calls onReady and returns, and only when all
 * pass does IntersLoadAndShowTask run on the main thread.
 */
package ads.factory

import android.app.Activity
import ads.core.AdType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class IntersShowTask(
    private val factory: IntersAdFactory,
    private val activity: Activity,
    private val adType: AdType?,
    private val listener: AdStateListener?
) {
    /** Runs the task on the factory scope, for callers outside coroutines (the game bridge). */
    fun start() = factory.launch { run() }

    suspend fun run() {
        if (!factory.isIntervalElapsed(IntersIntervalTimeSupplier.INSTANCE)) {
            listener?.onReady()
            return
        }
        // A missing queue and an empty queue are handled alike.
        val adQueue = factory.adResult?.takeIf { it.size() > 0 }
        if (adQueue == null) {
            listener?.onReady()
            return
        }
        // A null adType skips this check, so any type is allowed.
        if (adType != null && !factory.adTypes.contains(adType)) {
            ("not support type = $adType").log()
            listener?.onReady()
            return
        }
        withContext(Dispatchers.Main) {
            IntersLoadAndShowTask(
                factory, adQueue, adType, activity, listener
            ).run()
        }
    }
}
