// Stand-in for the log SDK's (applog) internal log switch.
package applog.core;

import android.util.Log;

public class LogUtils {
    public static boolean debug;
    public static Logger logger;

    public static void log(String msg, Throwable t) {
        if (debug) {
            Log.d("AppLog", msg, t);
        }
    }
}
