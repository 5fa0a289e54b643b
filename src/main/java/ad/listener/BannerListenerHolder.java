/*
 * Stores the banner listener passed to withListener in a public holder for the loading code to
 * read. Each call replaces the previous listener and returns this for chaining.
 */
package ad.listener;

import ad.callback.BannerAdListener;
import ads.core.BannerAd;
import ads.core.BaseAd;
import app.startup.util.AdHolder;

/**
 * 横幅广告监听包装器
 * 实现横幅广告构建器接口，支持监听器注入
 */
public class BannerListenerHolder implements BaseAd.AdLoadConfig, BannerAd.BannerBuilder {

    // 监听器持有者
    public final AdHolder<BannerAdListener> listener = new AdHolder<>();

    // 实现BannerBuilder接口
    @Override
    public BannerAd.BannerBuilder withListener(BannerAdListener listener) {
        this.listener.value = listener;
        return this;
    }
}
