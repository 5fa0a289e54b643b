package ads.core;

import android.app.Activity;

import ads.sdk.core.api.SelfRenderAdApi;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

/**
 * Self-render ad: the platform gives the ad's parts and the app binds them into its own views.
 */
public class SelfRenderAd extends DefaultAd {

    public final SelfRenderAdApi selfRenderApi;

    public SelfRenderAd(Activity activity, AdSlot adSlot) {
        // The creator gets this before selfRenderApi is assigned, so getApi returns null until it
        // returns.
        this.selfRenderApi = AdApiCreator.get().createSelfRenderAdApi(activity, adSlot, this);
    }

    @Override
    public SelfRenderAdApi getApi() {
        return selfRenderApi;
    }
}
