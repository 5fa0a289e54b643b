/*
 * Turns a native ad's load into a suspend Boolean call. The continuation is wrapped in
 * ContinuationAdListener before loadAd starts.
 */
package ads.factory

import ads.core.NativeAdWrapper
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 尝试拉取并预加载广告
 */
class NativeAdRequestCoroutine(private val factory: NativeAdFactory, private val wrapper: NativeAdWrapper) {
    suspend operator fun invoke(): Boolean = suspendCancellableCoroutine {
        wrapper.getLoadAdConf().withListener(ContinuationAdListener(it))
        wrapper.getNativeApi().loadAd()
    }
}
