/*
 * Process-level helpers: ending the current process, finding its name, reading one application
 * meta-data entry, and relaunching the app. restartApp is the only one built on another, killing
 * the process right after it starts the launch activity.
 */
package app.startup.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;

public final class AppUtils {
    /**
     * The context is not used; the process ended is the caller's own, by its pid.
     */
    public static void killProcess(Context context) {
        Process.killProcess(Process.myPid());
    }

    /**
     * The name of this process, or null when it cannot be found.
     */
    public static String getProcessName(Context context) {
        // From API 28 the platform returns the name directly; older versions scan the running
        // processes for the entry whose pid is ours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // A missing ActivityManager, no process list or no matching pid all give null.
        if (am != null && am.getRunningAppProcesses() != null) {
            int pid = Process.myPid();
            for (ActivityManager.RunningAppProcessInfo info : am.getRunningAppProcesses()) {
                if (info.pid == pid) {
                    return info.processName;
                }
            }
        }
        return null;
    }

    /**
     * The application's meta-data value under key, or null.
     */
    public static Object getMetaData(Context context, String key) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // A missing meta-data bundle or key gives null, as does an unknown package name.
            return metaData != null ? metaData.get(key) : null;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Starts the launcher activity in a fresh task and ends this process.
     */
    public static void restartApp(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK lets a non-activity context start the activity; CLEAR_TASK drops the
            // activities of the existing task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        // The process is killed even when the package has no launch intent.
        killProcess(context);
    }
}
