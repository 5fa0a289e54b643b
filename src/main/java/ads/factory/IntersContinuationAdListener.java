/*
 * Bridges interstitial load callbacks to a suspended coroutine: onAdLoaded resumes the held
 * continuation with true and onAdFailed resumes it with false, both through
 * CoroutineHelper.resumeSafely, so the waiting caller receives a Boolean load outcome.
 */
package ads.factory;

import kotlinx.coroutines.CancellableContinuation;

import ads.common.util.CoroutineHelper;
import ads.core.BaseAd;
import ads.core.model.AdError;

public final class IntersContinuationAdListener extends InterstitialEventLogger {
    public final CancellableContinuation<Boolean> continuation;

    public IntersContinuationAdListener(CancellableContinuation<? super Boolean> cancellableContinuation) {
        // The unchecked cast only narrows the static type so a Boolean can be passed on resume; by
        // erasure it adds no runtime check.
        this.continuation = (CancellableContinuation<Boolean>) cancellableContinuation;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        CoroutineHelper.resumeSafely(continuation,Boolean.TRUE);
    }

    @Override
    public void onAdFailed(BaseAd ad, AdError adError) {
        ad.getPlacementId();
        CoroutineHelper.resumeSafely(this.continuation,Boolean.FALSE);
    }
}
