/*
 * A native placement object built around the platform creator's native api. Placement id, load
 * config and shown state are all read live from that api, so this wrapper keeps no state of its
 * own beyond the api reference.
 */
package ads.core;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.callback.NativeAdListener;
import ads.sdk.core.api.NativeAdApi;
import ads.sdk.core.provider.AdApiCreator;
import app.startup.util.AdSlot;

/**
 * Native ad, loaded and shown through its platform's native api.
 */
public class NativeAdWrapper extends DefaultAd {

    public final NativeAdApi nativeApi;

    public NativeAdWrapper(Activity activity, AdSlot adSlot) {
        this.nativeApi = AdApiCreator.get().createNativeAdApi(activity, adSlot, this);
    }

    public NativeAdApi getNativeApi() {
        return nativeApi;
    }

    @Override
    public NativeAdApi getApi() {
        return nativeApi;
    }

    /**
     * The config comes from the api on each call, so builder settings go to whatever config the
     * platform keeps.
     */
    public NativeBuilder getLoadAdConf() {
        return nativeApi.getLoadAdConf();
    }

    /**
     * Reflects the platform's current state; NativeAdFactory.isShowing relies on this for the
     * activity's ad.
     */
    public boolean isShow() {
        return nativeApi.isShow();
    }

    public interface NativeBuilder {
        NativeBuilder withListener(NativeAdListener listener);

        NativeBuilder setAutoPlay(boolean autoPlay);

        NativeBuilder setLayoutParams(FrameLayout.LayoutParams layoutParams);

        NativeBuilder setSize(int adSize);
    }
}
