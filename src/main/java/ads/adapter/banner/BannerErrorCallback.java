package ads.adapter.banner;

import com.obvavo.xiaomiAdapter.ad.MiAdLoader;

import ad.callback.BannerAdListener;
import ads.core.model.AdError;
import app.startup.util.function.Action;

/**
 * Reports a failed banner load or render to the app listener as an adapter error.
 */
public final class BannerErrorCallback implements Action {
    public final MiBannerAd.BannerListener ref;
    public final int errorCode;
    public final String errorMessage;

    @Override
    public final void accept(Object listener) {
        // The code and message are captured when the callback is built, because they come from the
        // SDK callback arguments.
        // The SDK code and message are turned into the app's AdError before they are delivered.
        AdError error = MiAdLoader.buildXiaomiAdapterError(errorCode, errorMessage);
        ((BannerAdListener) listener).onAdFailed(this.ref.adRef.get().ad, error);
    }

    public BannerErrorCallback(MiBannerAd.BannerListener ref, int errorCode, String errorMessage) {
        this.ref = ref;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
