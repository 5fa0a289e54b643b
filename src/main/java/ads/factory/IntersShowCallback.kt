/*
 * Show listener that tells the caller onRelease and stamps the factory's last show time when
 * onRewardEarned fires.
 */
package ads.factory

import ads.core.BaseAd

class IntersShowCallback(
    private val listener: AdStateListener?,
    private val factory: IntersAdFactory
) : InterstitialEventLogger() {

    override fun onRewardEarned(ad: BaseAd) {
        super.onRewardEarned(ad)
        listener?.onRelease()
        factory.lastShowTime.set(System.currentTimeMillis())
    }

}
