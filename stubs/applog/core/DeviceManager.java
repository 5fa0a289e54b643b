// Stand-in for the log SDK's (applog) device info holder.
package applog.core;

import android.app.Application;

public class DeviceManager {
    public final Application application;
    public final ConfigManager configManager;

    public DeviceManager(Application application, ConfigManager configManager) {
        this.application = application;
        this.configManager = configManager;
    }
}
