package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import vendor.adsdk.common.analytics.Analytics;
import vendor.adsdk.common.util.DateFormats;
import vendor.ext.base.internal.support.RuntimeSupport;

/**
 * Reports a play-count event and a generic show event; any failure is reported rather than thrown.
 */
public final class VideoPlayEventRunnable implements Runnable {
    public final RewardVideoListener owner;

    public VideoPlayEventRunnable(RewardVideoListener rewardVideoListener) {
        this.owner = rewardVideoListener;
    }

    @Override
    public final void run() {
        RewardVideoListener rewardVideoListener = this.owner;
        Intrinsics.d(rewardVideoListener, "this$0");
        try {
            int count = DateFormats.getCount();
            // Counts above 100 collapse into one bucket, e.g. 57 gives "v_Video_57" and 250 gives
            // "v_Video_100+".
            String eventName = Intrinsics.stringPlus("v_Video_", count <= 100 ? String.valueOf(count) : "100+");
            Analytics.getInstance().onEvent(eventName);
            Analytics.getInstance().onEvent("s_Video");
        } catch (Throwable error) {
            RuntimeSupport.reportError(error);
        }
    }
}
