/*
 * Maps named ad events to numbered tracking events after the base listener has handled them; for
 * example, s_Video becomes event_4. An s_Interstitial event also queues an AdAuthCheckTask through
 * postOnce, which counts it and may lead to event_12.
 */
package app.launch;

import com.reyun.tracking.sdk.Tracking;

import app.startup.analytics.AnalyticsListener;
import app.startup.util.DelayedExecutor;

public class EventTracker extends AnalyticsListener {
    @Override
    public void onEvent(String str) {
        super.onEvent(str);
        if ("s_Banner".equals(str)) {
            Tracking.setEvent("event_1");
        }
        if ("s_Native".equals(str)) {
            Tracking.setEvent("event_2");
        }
        if ("s_Interstitial".equals(str)) {
            Tracking.setEvent("event_3");
        }
        if ("s_Video".equals(str)) {
            Tracking.setEvent("event_4");
        }
        if ("s_Splash".equals(str)) {
            Tracking.setEvent("event_5");
        }
        if ("s_floatIcon".equals(str)) {
            Tracking.setEvent("event_6");
        }
        if ("s_Interstitial".equals(str)) {
            DelayedExecutor.postOnce(new AdAuthCheckTask(this));
        }
    }

}
