/*
 * Turns a rewarded ad's load outcome into a Boolean for a suspended coroutine. A load resumes it
 * with true and a failure with false, both through CoroutineHelper.resumeSafely.
 */
package ads.factory;

import ads.common.util.CoroutineHelper;
import kotlinx.coroutines.CancellableContinuation;

import ads.core.BaseAd;
import ads.core.model.AdError;

public final class RewardContinuationAdListener extends RewardVideoListener {

    /**
     * Held from construction; only the two overridden callbacks resume it.
     */
    public final CancellableContinuation<Boolean> continuation;

    public RewardContinuationAdListener(CancellableContinuation<? super Boolean> continuation) {
        super();
        this.continuation = (CancellableContinuation<Boolean>) continuation;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        CoroutineHelper.resumeSafely(continuation, true);
    }

    @Override
    public void onAdFailed(BaseAd ad, AdError adError) {
        ad.getPlacementId();
        CoroutineHelper.resumeSafely(continuation, false);
    }
}
