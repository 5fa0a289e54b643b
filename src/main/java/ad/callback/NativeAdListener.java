package ad.callback;

import ads.core.BaseAd;

/**
 * 原生广告事件监听接口
 * 扩展基础广告监听接口，包含原生广告特有的事件
 */
public interface NativeAdListener extends AdEventListener {
    // 广告展示
    void onNativeShown(BaseAd ad);
}
