package app.startup.analytics;

import android.util.Log;

import app.startup.util.AdSlot;

/**
 * The analytics listener in use until another is set on Analytics.current: logs each event.
 * Subclasses forward events to their SDKs.
 */
public class AnalyticsListener implements AnalyticsLogger {
    @Override
    public void onEvent(String name) {
        Log.d("Analytics", "event " + name);
    }

    @Override
    public void logEvent(String name, AdSlot params) {
        // params must be non-null; its whole map is logged through HashMap.toString.
        Log.d("Analytics", "event " + name + " " + params.data);
    }

    @Override
    public void logError(String name, Throwable error) {
        // Passing error to Log.e logs its stack trace as well.
        Log.e("Analytics", "error " + name, error);
    }
}
