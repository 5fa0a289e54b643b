/*
 * Turns the callback-based interstitial load into a suspending call that returns whether the load
 * succeeded.
 */
package ads.factory

import ads.core.InterstitialAdImpl
import kotlinx.coroutines.suspendCancellableCoroutine

class IntersLoadAwaiter(
    private val factory: IntersAdFactory,
    private val ad: InterstitialAdImpl
) {

    /**
     * The suspension resumes with the load outcome reported through IntersContinuationAdListener.
     */
    suspend fun await() = suspendCancellableCoroutine<Boolean> {
        // The continuation listener is attached before loadAd, so the load result always has a
        // listener to report to.
        ad.let { ad ->
            ad.interstitialApi.getLoadAdConf().withListener(IntersContinuationAdListener(it))
            ad.interstitialApi.loadAd()
        }
    }
}
