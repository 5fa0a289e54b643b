/*
 * Takes a reward listener through the interstitial builder interface and keeps it in a public
 * holder, so the loading code can read it back later.
 */
package ad.listener;

import ad.callback.RewardAdListener;
import ads.core.BaseAd;
import ads.core.InterstitialAdImpl;
import app.startup.util.AdHolder;

/**
 * 激励广告监听包装器
 * 实现InterstitialBuilder接口，支持注入RewardAdListener
 */
public class RewardListenerHolder implements BaseAd.AdLoadConfig, InterstitialAdImpl.InterstitialBuilder {

    // 监听器持有者
    public final AdHolder<RewardAdListener> listener = new AdHolder<>();

    @Override
    public InterstitialAdImpl.InterstitialBuilder withListener(RewardAdListener rewardAdListener) {
        this.listener.value = rewardAdListener;
        return this;
    }
}
