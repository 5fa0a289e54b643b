package ad.callback;

import ads.core.BaseAd;
import ads.core.model.AdError;

/**
 * 闪屏广告事件监听接口
 * 扩展基础广告监听接口，包含闪屏广告特有的事件
 */
public interface SplashAdListener extends AdEventListener {
    // 闪屏广告展示
    void onSplashShown(BaseAd ad);
    // 闪屏广告倒计时
    void onSplashTick(BaseAd ad);
    // 用户跳过闪屏
    void onSplashSkipped(BaseAd ad);
    // 闪屏广告加载失败
    void onSplashFailed(BaseAd ad, AdError error);
    // 闪屏广告完成（自然结束或跳过）
    void onSplashFinished(BaseAd ad);
}
