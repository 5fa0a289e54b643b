// Stand-in for the log SDK's (applog) logger interface that the app hands to its config.
package applog.core;

public interface Logger {
}
