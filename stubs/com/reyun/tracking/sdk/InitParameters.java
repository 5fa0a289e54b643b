// Stand-in for the TrackingIO (Reyun) tracking SDK's init parameters.
package com.reyun.tracking.sdk;

public class InitParameters {
    public String appKey;
    public String channelId;
}
