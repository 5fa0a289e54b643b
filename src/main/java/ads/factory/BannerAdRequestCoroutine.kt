/*
 * Turns the banner's callback-based load into a suspend call that returns a Boolean. It hands the
 * continuation to BannerLoadListener, and the call stays suspended until the continuation is
 * resumed.
 */
package ads.factory

import ads.core.BannerAd
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 尝试拉取并预加载广告
 */
class BannerAdRequestCoroutine(
    private val factory: BannerAdFactory,
    private val banner: BannerAd,
    private val closeCallback: AdCloseCallback?
) {
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine {
        // The listener is attached before loadAd starts, so a result that arrives at once is still
        // caught.
        banner.getBannerApi().getLoadAdConf().withListener(BannerLoadListener(it, closeCallback))
        banner.getBannerApi().loadAd()
    }
}
