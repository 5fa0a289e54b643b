package ad.callback;

import ads.core.BaseAd;

/**
 * 启动广告事件监听接口
 * 扩展基础广告监听接口，包含启动广告特有的展示和关闭事件
 */
public interface OptionsAdListener extends AdEventListener {
    // 启动广告展示
    void onOptionsShown(BaseAd ad);
    // 启动广告关闭
    void onOptionsClosed(BaseAd ad);
}
