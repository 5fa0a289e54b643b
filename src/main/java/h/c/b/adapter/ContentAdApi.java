/*
 * Default-ad adapter built from an activity and slot with a fresh InterstitialListenerHolder; the
 * only behaviour it adds is reading ad_placement_id from the slot with an empty-string default.
 */
package h.c.b.adapter;

import android.app.Activity;

import ads.core.AdViewHelper;
import ads.core.DefaultAd;
import ads.sdk.core.api.DefaultAdApi;
import ad.listener.InterstitialListenerHolder;
import app.startup.util.AdSlot;

public class ContentAdApi extends AdViewHelper<DefaultAd, InterstitialListenerHolder,Object,Object> implements DefaultAdApi {

    public ContentAdApi(Activity activity, AdSlot adSlot) {
        // null is passed where the other adapters pass their ad object.
        super(activity, adSlot, null, new InterstitialListenerHolder());
    }

    @Override
    public String getPlacementId() {
        return adSlot.getValue("ad_placement_id", "");
    }
}
