// Stand-in for the Mimo ad SDK's ad feedback store: counts each event in shared preferences.
package ads.mimo.sdk.core.lib.tracker;

import android.content.Context;
import android.content.SharedPreferences;

import ads.mimo.sdk.core.lib.util.track.AdEventType;

public class AdFeedbackStore<T> {
    public final SharedPreferences prefs;

    public AdFeedbackStore(Context context, String name) {
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public void record(AdEventType event, T adInfo, String extra) {
        prefs.edit().putInt(event.value, prefs.getInt(event.value, 0) + 1).apply();
    }
}
