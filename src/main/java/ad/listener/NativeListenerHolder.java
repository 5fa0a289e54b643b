/*
 * Collects native ad load settings through chained builder calls: the listener goes into a holder,
 * while the autoplay flag and layout params go into plain public fields.
 */
package ad.listener;

import android.widget.FrameLayout;

import ad.callback.NativeAdListener;
import ads.core.BaseAd;
import ads.core.NativeAdWrapper;
import app.startup.util.AdHolder;

/**
 * 原生广告监听包装器
 * 实现NativeBuilder接口，支持监听器和布局参数注入
 */
public class NativeListenerHolder implements BaseAd.AdLoadConfig, NativeAdWrapper.NativeBuilder {

    // 监听器持有者
    public final AdHolder<NativeAdListener> listener = new AdHolder<>();

    /**
     * The autoplay flag passed to setAutoPlay.
     */
    public boolean autoPlay;

    /**
     * Stays null until setLayoutParams is called.
     */
    public FrameLayout.LayoutParams layoutParams;

    // 实现NativeBuilder接口
    @Override
    public NativeAdWrapper.NativeBuilder withListener(NativeAdListener adListener) {
        this.listener.value = adListener;
        return this;
    }

    @Override
    public NativeAdWrapper.NativeBuilder setAutoPlay(boolean autoPlay) {
        // Each call overwrites the flag; until the first call the field keeps Java's default of
        // false.
        this.autoPlay = autoPlay;
        return this;
    }

    @Override
    public NativeAdWrapper.NativeBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams) {
        this.layoutParams = layoutParams;
        return this;
    }

    @Override
    public NativeAdWrapper.NativeBuilder setSize(int adSize) {
        return this;
    }
}
