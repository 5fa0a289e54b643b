/*
 * An interstitial placement object: its constructor takes the platform creator's interstitial api
 * for this slot, and getApi hands that same api to DefaultAd, which reads the placement id from
 * it.
 */
package ads.core;

import android.app.Activity;

import ad.callback.RewardAdListener;
import ads.sdk.core.api.InterstitialAdApi;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

/**
 * Interstitial ad, loaded and shown through its platform's interstitial api.
 */
public class InterstitialAdImpl extends DefaultAd {

    public final InterstitialAdApi interstitialApi;

    public InterstitialAdImpl(Activity activity, AdSlot adSlot) {
        // Passing this lets the platform api report back to this wrapper; the field is final, so
        // one wrapper never changes api.
        this.interstitialApi = AdApiCreator.get().createInterstitialAdApi(activity, adSlot, this);
    }

    @Override
    public InterstitialAdApi getApi() {
        return interstitialApi;
    }

    public interface InterstitialBuilder {
        InterstitialBuilder withListener(RewardAdListener listener);
    }
}
