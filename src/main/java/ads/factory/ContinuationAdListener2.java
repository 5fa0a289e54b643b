package ads.factory;

import ads.core.BaseAd;
import com.app.ads.model.AdError;

/**
 * Resumes a suspended caller with true when the ad loads and false when it fails.
 */
public final class ContinuationAdListener2 extends RewardVideoListener {

    public final c.a.h_2<Boolean> continuation;

    public ContinuationAdListener2(c.a.h_2<? super Boolean> continuation) {
        super();
        this.continuation = (c.a.h_2<Boolean>) continuation;
    }

    @Override
    public void onAdLoaded(BaseAd ad) {
        h.b.a.a0.x0(continuation, true);
    }

    @Override
    public void onAdFailed(BaseAd ad, AdError adError) {
        // Result is unused; it only requires a non-null ad.
        ad.getPlacementId();
        h.b.a.a0.x0(continuation, false);
    }
}
