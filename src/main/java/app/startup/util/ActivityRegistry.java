/*
 * Lifecycle callbacks drive a per-activity state: create or resume makes an ActivityState on
 * demand, resume marks it active, drains its pending tasks and then tells every Callback, pause
 * clears active and tells them, and destroy drops the entry. All of it goes through the one shared
 * instance, so only that instance sees the events.
 */
package app.startup.util;

import android.app.Activity;
import android.os.Bundle;

import app.startup.ActivityLifecycleAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps the state of every live activity and tells listeners when one comes to or leaves the
 * foreground. AgreementApplication registers it.
 */
public final class ActivityRegistry extends ActivityLifecycleAdapter {
    private static final ActivityRegistry instance = new ActivityRegistry();

    /**
     * WeakHashMap is not synchronized; the lifecycle callbacks that touch it arrive on the main
     * thread.
     */
    public final Map<Activity, ActivityState> activityStates = new WeakHashMap<>();
    /**
     * Copy-on-write lets a listener add or remove listeners during the loops below without a
     * ConcurrentModificationException.
     */
    public final List<Callback> listeners = new CopyOnWriteArrayList<>();

    public static ActivityRegistry getInstance() {
        return instance;
    }

    public static class ActivityState {
        /**
         * True while the activity is resumed.
         */
        public boolean active;
        /**
         * Run on the main thread at the next resume.
         */
        public final List<Runnable> pendingTasks = new ArrayList<>();
    }

    /**
     * Called with true after each resume and false after each pause, for whichever activity it
     * was.
     */
    public interface Callback {
        void onForegroundChanged(Activity activity, boolean foreground);
    }

    /**
     * Get-or-create, so an activity first seen at resume or pause still gets a state.
     */
    private ActivityState stateOf(Activity activity) {
        ActivityState state = activityStates.get(activity);
        if (state == null) {
            state = new ActivityState();
            activityStates.put(activity, state);
        }
        return state;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        stateOf(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        ActivityState state = stateOf(activity);
        state.active = true;
        // Tasks are copied and the list cleared before any runs, so a task that queues another
        // pending task leaves it for the next resume.
        List<Runnable> tasks = new ArrayList<>(state.pendingTasks);
        state.pendingTasks.clear();
        for (Runnable task : tasks) {
            task.run();
        }
        // Listeners hear of the resume only after the pending tasks have run.
        for (Callback listener : listeners) {
            listener.onForegroundChanged(activity, true);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        // Goes through stateOf too, so a pause can create an entry.
        stateOf(activity).active = false;
        for (Callback listener : listeners) {
            listener.onForegroundChanged(activity, false);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Tasks still pending for this activity are dropped with its state.
        activityStates.remove(activity);
    }
}
