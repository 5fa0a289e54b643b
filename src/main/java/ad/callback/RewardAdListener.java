package ad.callback;

import ads.core.BaseAd;

/**
 * 激励广告事件监听接口
 * 扩展基础广告监听接口，包含激励广告特有的事件
 */
public interface RewardAdListener extends AdEventListener {
    // 用户获得奖励
    void onRewardEarned(BaseAd ad);
    // 奖励页面关闭
    void onRewardClosed(BaseAd ad);
}
