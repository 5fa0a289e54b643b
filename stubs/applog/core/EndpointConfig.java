// Stand-in for the log SDK's (applog) report endpoint setting.
package applog.core;

public class EndpointConfig {
}
