/*
 * Splash-style listener used for reward videos that only reports analytics. A show posts a
 * VideoPlayEventRunnable through DelayedExecutor, which logs a v_Video_ count event and s_Video. A
 * finish logs c_Video, a close logs c_reward and each tick logs earn_reward. Load, fail,
 * splash-fail and skip callbacks only null-check their arguments.
 */
package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import ads.core.BaseAd;
import ad.callback.SplashAdListener;
import ads.core.model.AdError;
import app.startup.analytics.Analytics;
import app.startup.util.DelayedExecutor;

public class RewardVideoListener implements SplashAdListener {
    @Override
    public void onSplashShown(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        // The runnable caps the count suffix: a count of 7 logs v_Video_7, and a count of 101 or
        // more logs v_Video_100+.
        DelayedExecutor.post(new VideoPlayEventRunnable(this));
    }

    @Override
    public void onSplashFinished(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Analytics.getInstance().onEvent("c_Video");
    }

    @Override
    public void onSplashFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Intrinsics.checkNotNullParameter(adError, "adError");
    }

    @Override
    public void onAdClosed(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Analytics.getInstance().onEvent("c_reward");
    }

    @Override
    public void onSplashTick(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
        Analytics.getInstance().onEvent("earn_reward");
    }

    @Override
    public void onSplashSkipped(BaseAd baseAd) {
        Intrinsics.checkNotNullParameter(baseAd, "ad");
    }
}
