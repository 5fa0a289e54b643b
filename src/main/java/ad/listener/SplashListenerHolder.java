/*
 * Takes a splash listener through the reward builder interface and keeps it in a public holder;
 * each withListener call replaces the one stored before.
 */
package ad.listener;

import ad.callback.SplashAdListener;
import ads.core.BaseAd;
import ads.core.RewardVideoAd;
import app.startup.util.AdHolder;

/**
 * 广告监听包装器
 * 实现RewardBuilder接口，支持注入SplashAdListener
 */
public class SplashListenerHolder implements RewardVideoAd.RewardBuilder, BaseAd.AdLoadConfig {

    // 监听器持有者
    public final AdHolder<SplashAdListener> listener = new AdHolder<>();

    @Override
    public RewardVideoAd.RewardBuilder withListener(SplashAdListener splashAdListener) {
        this.listener.value = splashAdListener;
        return this;
    }

}
