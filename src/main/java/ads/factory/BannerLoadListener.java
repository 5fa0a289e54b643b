/*
 * Turns a banner ad's load outcome into a Boolean for a suspended coroutine and records when a
 * banner appears. A load success passes true to the continuation through
 * CoroutineHelper.resumeSafely, and a failure passes false, so the waiting caller gets a plain
 * Boolean. When the banner is shown, the shared banner factory's lastShowTime is set to the
 * current time and the optional close callback's onShow is called. Closing still logs c_Banner
 * through the base class.
 */
package ads.factory;

import ads.common.util.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import ads.core.BaseAd;
import ads.core.model.AdError;

public final class BannerLoadListener extends BannerEventListener {
    public final AdCloseCallback closeCallback;
    public final CancellableContinuation<Boolean> continuation;

    public BannerLoadListener(CancellableContinuation<? super Boolean> continuation, AdCloseCallback adCloseCallback) {
        // Narrows the wildcard type so that Boolean values can be passed to this continuation.
        this.continuation = (CancellableContinuation<Boolean>) continuation;
        this.closeCallback = adCloseCallback;
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
        baseAd.getPlacementId();
        CoroutineHelper.resumeSafely(this.continuation, Boolean.FALSE);
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        CoroutineHelper.resumeSafely(this.continuation, Boolean.TRUE);
    }

    @Override
    public void onBannerShown(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        BannerAdFactory.getInstance().lastShowTime.set(System.currentTimeMillis());
        if (closeCallback != null) {
            closeCallback.onShow();
        }
    }
}
