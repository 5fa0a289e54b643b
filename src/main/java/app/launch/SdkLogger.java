/*
 * Singleton Logger handed to the log core as its logger during initialization.
 */
package app.launch;

import applog.core.Logger;

public final class SdkLogger implements Logger {
    public static final SdkLogger INSTANCE = new SdkLogger();
}
