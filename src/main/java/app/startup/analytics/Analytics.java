package app.startup.analytics;

import android.util.Log;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Hands every analytics event to the current listener.
 */
public final class Analytics {
    private static final Analytics instance = new Analytics();

    /**
     * The listener events go to; SdkInitializer sets the tracking one.
     */
    public static final AtomicReference<AnalyticsListener> current = new AtomicReference<>(new AnalyticsListener());

    public long startTime;

    public static Analytics getInstance() {
        return instance;
    }

    /**
     * This is the listener that is current at the time of the call. A listener set later is not
     * seen through a logger returned earlier.
     */
    public static AnalyticsLogger getLogger() {
        return current.get();
    }

    /**
     * Marks the start of this run's session.
     */
    public void start() {
        // This is wall-clock time, so it moves if the device clock is changed.
        startTime = System.currentTimeMillis();
        Log.d("Analytics", "start");
    }

    public void onEvent(String name) {
        // The listener is read on every event, so one swapped in later gets every event after the
        // swap.
        current.get().onEvent(name);
    }
}
