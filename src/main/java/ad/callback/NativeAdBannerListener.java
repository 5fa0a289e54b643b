/*
 * Adds a banner-loaded event to the base load, fail and close events.
 */
package ad.callback;

import ads.core.BaseAd;

/**
 * 原生广告模板事件监听接口
 * 扩展基础广告监听接口，包含原生广告模板特有的事件
 */
public interface NativeAdBannerListener extends AdEventListener {

    void onBannerLoaded(BaseAd ad);
}
