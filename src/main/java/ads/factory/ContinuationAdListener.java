package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CancellableContinuation;
import ads.core.BaseAd;
import vendor.adsdk.ads.model.AdError;
import vendor.async.core.Continuations;

/**
 * Turns one load outcome into a Boolean resume of a suspended caller: true on load, false on
 * failure.
 */
public final class ContinuationAdListener extends DefaultAdListener {
    public final CancellableContinuation<Boolean> continuation;

    public ContinuationAdListener(CancellableContinuation<? super Boolean> continuation) {
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.d(baseAd, "ad");
        Intrinsics.d(adError, "adError");
        baseAd.getPlacementId();
        // Failure resumes with false rather than an exception, so the caller must check the value.
        Continuations.resume(this.continuation, Boolean.FALSE);
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.d(baseAd, "ad");
        Continuations.resume(this.continuation, Boolean.TRUE);
    }
}
