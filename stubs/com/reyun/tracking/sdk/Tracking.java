// Stand-in for the TrackingIO (Reyun) tracking SDK: records the init, events and accounts the app
// reports, and gives one device id per process.
package com.reyun.tracking.sdk;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class Tracking {
    public static final List<String> events = new ArrayList<>();
    public static final String DEVICE_ID = UUID.randomUUID().toString();
    public static InitParameters parameters;
    public static boolean debugMode;
    public static String registeredAccount;
    public static String loginAccount;

    public static void setDebugMode(boolean debug) {
        debugMode = debug;
    }

    public static void initWithKeyAndChannelId(Context context, InitParameters initParameters) {
        parameters = initParameters;
    }

    public static void setEvent(String event) {
        events.add(event);
    }

    public static String getDeviceId() {
        return DEVICE_ID;
    }

    public static void setRegisterWithAccountID(String accountId) {
        registeredAccount = accountId;
    }

    public static void setLoginSuccessBusiness(String accountId) {
        loginAccount = accountId;
    }
}
