/*
 * Passes the request to show a banner for the activity straight to the factory's showBannerAd,
 * along with the close callback.
 */
package ads.factory

import android.app.Activity

/**
 * 尝试拉取并展示横幅广告
 */
class BannerAdShowCoroutine(
    private val factory: BannerAdFactory,
    private val activity: Activity,
    private val widthDp: Float,
    private val adListener: AdCloseCallback?
) {
    suspend operator fun invoke() {
        factory.showBannerAd(activity, adListener)
    }
}
