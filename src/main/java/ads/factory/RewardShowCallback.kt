/*
 * Reports the reward outcome to the caller exactly once for each normal path.
 */
package ads.factory

import ads.core.BaseAd
import ads.core.model.AdError
import app.startup.analytics.Analytics

class RewardShowCallback(
    private val listener: AdResultCallback?,
    private val factory: RewardVideoFactory
) : RewardVideoListener() {

    /**
     * This flag is set once the reward has been granted, so later skip or failure events do not
     * report false.
     */
    var earned = false

    override fun onSplashTick(ad: BaseAd) {
        Analytics.getInstance().onEvent("earn_reward")
        earned = true
        // The reward is reported as true as soon as it is earned.
        listener?.onResult(true)
        factory.lastShowTime.set(System.currentTimeMillis())

    }

    override fun onSplashSkipped(ad: BaseAd) {
        if (!earned) {
            // A skip only counts as a loss before the reward is earned, which prevents a second
            // result.
            listener?.onResult(false)
        }

    }

    override fun onSplashFailed(ad: BaseAd, adError: AdError) {

        // A failure after the reward still reports true.
        listener?.onResult(earned)

    }

}
