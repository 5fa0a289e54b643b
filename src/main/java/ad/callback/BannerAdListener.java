package ad.callback;

import ads.core.BaseAd;

/**
 * 横幅广告事件监听接口
 * 扩展基础广告监听接口，包含横幅广告特有的展示事件
 */
public interface BannerAdListener extends AdEventListener {
    // 广告展示
    void onBannerShown(BaseAd ad);

}
