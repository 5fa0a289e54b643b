/*
 * Holds a zeroed AtomicInteger and, as soon as it is constructed, registers a
 * ForegroundResumeListener, built around the given Activity and this tracker, with the shared
 * ActivityRegistry.
 */
package ads.factory;

import android.app.Activity;

import app.startup.util.ActivityRegistry;

import java.util.concurrent.atomic.AtomicInteger;

public final class ActivityLifecycleTracker {

    public final AtomicInteger counter;

    public final ActivityRegistry.Callback listener;

    public long lastTime;

    public ActivityLifecycleTracker(Activity targetActivity) {
        counter = new AtomicInteger(0);
        listener = new ForegroundResumeListener(targetActivity, this);
        ActivityRegistry.getInstance().listeners.add(listener);
    }

}
