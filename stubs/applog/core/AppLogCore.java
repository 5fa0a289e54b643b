// Stand-in for the log SDK's (applog) global state, which the app fills in when it starts the SDK.
package applog.core;

import android.app.Application;

public class AppLogCore {
    public static Application application;
    public static ConfigManager configManager;
    public static DeviceManager deviceManager;
    public static PageTracker pageTracker;
    public static LogEngine engine;
    public static int initState;
    public static boolean autoStart;
}
