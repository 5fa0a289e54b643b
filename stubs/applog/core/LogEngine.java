// Stand-in for the log SDK's (applog) upload engine; nothing is sent.
package applog.core;

import android.app.Application;

public class LogEngine {
    public final Application application;
    public final ConfigManager configManager;
    public final DeviceManager deviceManager;

    public LogEngine(Application application, ConfigManager configManager, DeviceManager deviceManager) {
        this.application = application;
        this.configManager = configManager;
        this.deviceManager = deviceManager;
    }
}
