/*
 * Pairs an ad instance, held only weakly, with the holder of its listeners, so this pair does not
 * keep the ad alive.
 */
package ad.callback;

import ads.core.BaseAd;
import app.startup.util.AdHolder;

import java.lang.ref.WeakReference;

/** 广告引用包装器，用于管理广告实例和监听器 */
public class AdRef<AdImpl extends BaseAd, AdListener extends AdEventListener> {
    public WeakReference<AdImpl> adRef;      // 广告实例弱引用
    public AdHolder<AdListener> listeners;   // 广告监听器持有者

    // 构造函数，初始化广告引用
    public AdRef(AdImpl ad, AdHolder<AdListener> listeners) {
        // Once the ad is collected, adRef.get() returns null.
        this.adRef = new WeakReference<>(ad);
        this.listeners = listeners;
    }
}
