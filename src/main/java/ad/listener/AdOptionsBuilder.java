/*
 * Acts as both the splash builder and its result: withListener stores the options listener in a
 * holder, and build hands that holder back by returning this same object.
 */
package ad.listener;

import ad.callback.OptionsAdListener;
import ads.core.SplashAd;
import app.startup.util.AdHolder;

/**
 * 启动广告选项包装器
 * 同时实现闪屏广告构建器和结果接口，支持监听器注入
 */
public class AdOptionsBuilder implements SplashAd.SplashBuilder, SplashAd.SplashResult {

    // 监听器持有者
    public final AdHolder<OptionsAdListener> listener = new AdHolder<>();

    // 实现SplashBuilder接口
    @Override
    public SplashAd.SplashBuilder withListener(OptionsAdListener adListener) {
        this.listener.value = adListener;
        return this;
    }

    // 实现SplashResult接口
    @Override
    public SplashAd.SplashResult build() {
        return this;
    }
}
