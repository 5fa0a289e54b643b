// Stand-in for the log SDK's (applog) init config: app id, channel and switches.
package applog.core;

public class LogInitConfig {
    public final String appId;
    public final String channel;
    public Logger logger;
    public EndpointConfig endpointConfig;
    public boolean autoTrack;
    public boolean autoStart;

    public LogInitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }
}
