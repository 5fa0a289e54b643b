// Stand-in for the log SDK's (applog) config holder.
package applog.core;

import android.app.Application;

public class ConfigManager {
    public final Application application;
    public final LogInitConfig config;

    public ConfigManager(Application application, LogInitConfig config) {
        this.application = application;
        this.config = config;
    }
}
