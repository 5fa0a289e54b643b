package ad.callback;

import ads.core.BaseAd;
import ads.core.model.AdError;

/**
 * 基础广告事件监听接口
 */
public interface AdEventListener {
    // 广告加载完成
    void onAdLoaded(BaseAd ad);
    // 广告加载失败
    void onAdFailed(BaseAd ad, AdError error);
    // 广告关闭
    void onAdClosed(BaseAd ad);
}
