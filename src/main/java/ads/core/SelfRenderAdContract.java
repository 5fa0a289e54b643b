package ads.core;

import ad.callback.NativeAdBannerListener;

/**
 * The types a self-render ad's load config and result are made of.
 */
public interface SelfRenderAdContract {

    /**
     * Extends AdLoadConfig so it can be passed where a load config is taken.
     */
    interface SelfRenderBuilder extends BaseAd.AdLoadConfig {
        SelfRenderBuilder withListener(NativeAdBannerListener listener);

        SelfRenderBuilder withTemplate(AdTemplate template);

        SelfRenderResult build();
    }

    interface SelfRenderResult {
    }

    interface AdTemplate {
    }

    interface ViewBinder {
    }
}
