/*
 * Registry callback that records when one given activity comes back to the foreground, writing the
 * current time into its tracker's lastTime. Events for other activities, or moves to the
 * background, change nothing.
 */
package ads.factory;

import android.app.Activity;

import kotlin.jvm.internal.Intrinsics;
import app.startup.util.ActivityRegistry;

public final class ForegroundResumeListener implements ActivityRegistry.Callback {
    public final Activity targetActivity;
    public final ActivityLifecycleTracker owner;

    public ForegroundResumeListener(Activity activity, ActivityLifecycleTracker activityLifecycleTracker) {
        this.targetActivity = activity;
        this.owner = activityLifecycleTracker;
    }

    public final void onForegroundChanged(Activity activity, boolean foreground) {
        Activity target = this.targetActivity;
        ActivityLifecycleTracker activityLifecycleTracker = this.owner;
        Intrinsics.checkNotNullParameter(target, "$targetActivity");
        Intrinsics.checkNotNullParameter(activityLifecycleTracker, "this$0");
        // Identity comparison, so another instance of the same activity class does not count.
        if (foreground && activity == target) {
            activityLifecycleTracker.lastTime = System.currentTimeMillis();
        }
    }
}
