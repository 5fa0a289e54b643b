/*
 * Fires event_12 when the interstitial count captured at request time has reached the limit from
 * the reply; with the fallback limit of 2, a count of 2 or more fires it.
 */
package app.launch;

import com.reyun.tracking.sdk.Tracking;

public final class LevelCheckCallback implements AuthConfig.Callback {
    public final EventTracker tracker;
    public final int count;

    public LevelCheckCallback(EventTracker eventTracker, int count) {
        this.tracker = eventTracker;
        this.count = count;
    }

    @Override
    public final void accept(Object obj) {
        Integer threshold = (Integer) obj;
        if (this.count >= threshold.intValue()) {
            Tracking.setEvent("event_12");
        }
    }
}
