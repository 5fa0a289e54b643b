package app.startup.analytics;

import app.startup.util.AdSlot;

/**
 * Takes the app's analytics events.
 */
public interface AnalyticsLogger {
    void onEvent(String name);

    /**
     * params holds the event's named values; AnalyticsListener logs its map.
     */
    void logEvent(String name, AdSlot params);

    void logError(String name, Throwable error);
}
