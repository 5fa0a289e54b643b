/*
 * Suspends until the rewarded video's load listener reports a result.
 */
package ads.factory

import ads.core.RewardVideoAd
import kotlinx.coroutines.suspendCancellableCoroutine

class RewardLoadAwaiter(
    private val factory: RewardVideoFactory,
    private val ad: RewardVideoAd
) {

    suspend fun await() = suspendCancellableCoroutine<Boolean> {
        // The listener is registered before loadAd so the outcome cannot be missed.
        ad.let { ad ->
            ad.rewardApi.getLoadAdConf().withListener(RewardContinuationAdListener(it))
            ad.rewardApi.loadAd()
        }
    }
}
