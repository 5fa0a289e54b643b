// Stand-in for the Mimo ad SDK's application context holder.
package ads.mimo.sdk.core.lib.util;

import android.app.ActivityThread;
import android.content.Context;

public class AppContextHolder {
    public static Context context;

    public static void init() {
        if (context == null) {
            context = ActivityThread.currentApplication();
        }
    }
}
