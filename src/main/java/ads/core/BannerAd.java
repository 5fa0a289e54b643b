/*
 * A view that stands for one banner placement. Building it asks the app's platform creator for a
 * banner api bound to this view, and every placement query is delegated to that api, so the view
 * and its api live and die together.
 */
package ads.core;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.callback.BannerAdListener;
import ads.sdk.core.api.BannerAdApi;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

/**
 * Banner ad: the view the banner container holds; the platform's banner is rendered into it.
 */
public class BannerAd extends FrameLayout implements BaseAd {

    public final BannerAdApi bannerApi;

    public BannerAd(Activity activity, AdSlot adSlot) {
        super(activity);
        // The api is created after super(activity), so the platform receives a fully built
        // FrameLayout; any later call on this view can rely on bannerApi being non-null.
        this.bannerApi = AdApiCreator.get().createBannerAdApi(activity, adSlot, this);
    }

    public BannerAdApi getBannerApi() {
        return bannerApi;
    }

    @Override
    public String getPlacementId() {
        return bannerApi.getPlacementId();
    }

    public interface BannerBuilder {
        BannerBuilder withListener(BannerAdListener listener);
    }
}
