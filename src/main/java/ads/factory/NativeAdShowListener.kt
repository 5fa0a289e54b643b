/*
 * Reports a native ad's close to the callback and records the close time as the factory's
 * last-show time.
 */
package ads.factory

import ads.core.BaseAd

/**
 * 原生广告展示事件监听器
 */
class NativeAdShowListener(private val callback: AdStateCallback?, private val factory: NativeAdFactory) :
    DefaultAdListener() {
    override fun onAdClosed(ad: BaseAd) {
        callback?.onClose()
        factory.lastShowTime.set(System.currentTimeMillis())
    }
}
