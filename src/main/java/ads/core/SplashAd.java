/*
 * A splash placement object holding the platform creator's splash api. Its builder is also a
 * BaseAd.AdLoadConfig, which is what SplashAdApi.loadAd takes, so the builder's result can be
 * passed straight to loading.
 */
package ads.core;

import android.app.Activity;

import ad.callback.OptionsAdListener;
import ads.sdk.core.api.SplashAdApi;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

/**
 * Splash ad, loaded through its platform's splash api.
 */
public class SplashAd extends DefaultAd {

    public final SplashAdApi splashApi;

    public SplashAd(Activity activity, AdSlot adSlot) {
        this.splashApi = AdApiCreator.get().createSplashAdApi(activity, adSlot, this);
    }

    @Override
    public SplashAdApi getApi() {
        return splashApi;
    }

    /**
     * build() yields a SplashResult from the configured listener.
     */
    public interface SplashBuilder extends BaseAd.AdLoadConfig {
        SplashBuilder withListener(OptionsAdListener listener);

        SplashResult build();
    }

    public interface SplashResult {
    }
}
