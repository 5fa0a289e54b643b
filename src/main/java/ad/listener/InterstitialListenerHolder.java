package ad.listener;

import ad.callback.InterstitialAdListener;
import ads.core.BaseAd;
import app.startup.util.AdHolder;

/**
 * 插屏广告监听包装器
 * 持有插屏广告监听器
 */
public class InterstitialListenerHolder implements BaseAd.AdLoadConfig, BaseAd.AdListener {

    // 监听器持有者
    public final AdHolder<InterstitialAdListener> listener = new AdHolder<>();

}
