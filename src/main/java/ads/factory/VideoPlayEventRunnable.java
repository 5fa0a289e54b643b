package ads.factory;

import kotlin.jvm.internal.Intrinsics;
import app.startup.analytics.Analytics;
import app.startup.util.DateFormats;
import kotlin.ResultKt;

/**
 * Reports a play-count event and a generic show event; any failure is caught (as a failed
 * Result) rather than thrown.
 */
public final class VideoPlayEventRunnable implements Runnable {
    public final RewardVideoListener owner;

    public VideoPlayEventRunnable(RewardVideoListener rewardVideoListener) {
        this.owner = rewardVideoListener;
    }

    @Override
    public final void run() {
        Intrinsics.checkNotNullParameter(this.owner, "this$0");
        try {
            int count = DateFormats.getCount();
            // Counts above 100 collapse into one bucket, e.g. 57 gives "v_Video_57" and 250 gives
            // "v_Video_100+".
            String eventName = Intrinsics.stringPlus("v_Video_", count <= 100 ? String.valueOf(count) : "100+");
            Analytics.getInstance().onEvent(eventName);
            Analytics.getInstance().onEvent("s_Video");
        } catch (Throwable error) {
            ResultKt.createFailure(error);
        }
    }
}
