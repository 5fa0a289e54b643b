/*
 * Acts as both the self-render builder and its result. withListener and withTemplate store their
 * arguments in holders, and build returns this same object, so the caller reads the listener and
 * template back from its public fields.
 */
package ad.listener;

import ad.callback.NativeAdBannerListener;
import ads.core.SelfRenderAdContract;
import app.startup.util.AdHolder;

/**
 * 广告配置选项包装器
 * 同时实现自渲染广告构建器和结果接口，支持监听器注入
 */
public class AdConfigBuilder implements SelfRenderAdContract.SelfRenderBuilder, SelfRenderAdContract.SelfRenderResult {

    // 横幅广告监听器持有者
    public AdHolder<NativeAdBannerListener> listener = new AdHolder<>();

    /**
     * Holds the template set by withTemplate; it stays empty until that call.
     */
    public AdHolder<SelfRenderAdContract.AdTemplate> template = new AdHolder<>();

    // 实现SelfRenderBuilder接口
    @Override
    public SelfRenderAdContract.SelfRenderBuilder withListener(NativeAdBannerListener listener) {
        this.listener.value = listener;
        return this;
    }

    // 实现SelfRenderBuilder接口
    @Override
    public SelfRenderAdContract.SelfRenderBuilder withTemplate(SelfRenderAdContract.AdTemplate template) {
        this.template.value = template;
        return this;
    }

    // 实现SelfRenderResult接口
    @Override
    public SelfRenderAdContract.SelfRenderResult build() {
        // No copy is made, so later withListener or withTemplate calls on this object also change
        // the returned result.
        return this;
    }

}
