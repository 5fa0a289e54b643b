/*
 * Native ad listener that turns a load outcome into a Boolean for a suspended coroutine:
 * onAdLoaded passes true and onAdFailed passes false. Shown and closed events go to
 * DefaultAdListener, so a close still logs c_Native.
 */
package ads.factory;

import ads.common.util.CoroutineHelper;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import ads.core.BaseAd;
import ads.core.model.AdError;

public final class ContinuationAdListener extends DefaultAdListener {
    public final CancellableContinuation<Boolean> continuation;

    public ContinuationAdListener(CancellableContinuation<? super Boolean> continuation) {
        // Narrows the wildcard type so that Boolean results can be passed to this continuation.
        this.continuation = (CancellableContinuation<Boolean>) continuation;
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
}
