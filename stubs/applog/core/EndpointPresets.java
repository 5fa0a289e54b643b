// Stand-in for the log SDK's (applog) preset report endpoints.
package applog.core;

public class EndpointPresets {
    public static class Defaults {
        public static final EndpointConfig DEFAULT = new EndpointConfig();
    }
}
