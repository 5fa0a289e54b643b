/*
 * Sets up two analytics SDKs from the platform config map, then installs an EventTracker as the
 * current analytics listener. The rangersAppLogId and rangersAppLogChannel pair sets up the log
 * core once per process and registers an ActivityTracker. The trackingIOId and trackingIOChannel
 * pair starts the Tracking SDK and schedules account registration. If either pair is empty, a
 * NullPointerException is thrown and everything after it is skipped, including the listener.
 */
package app.launch;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;
import com.reyun.tracking.sdk.InitParameters;
import com.reyun.tracking.sdk.Tracking;

import app.startup.SdkApplication;
import app.startup.analytics.Analytics;
import app.startup.util.DelayedExecutor;
import app.startup.util.function.Action;

import applog.core.AppLogCore;
import applog.core.ConfigManager;
import applog.core.DeviceManager;
import applog.core.EndpointConfig;
import applog.core.EndpointPresets;
import applog.core.LogEngine;
import applog.core.LogInitConfig;
import applog.core.LogUtils;
import applog.core.Logger;
import applog.core.PageTracker;

public final class SdkInitializer implements Action {
    public final SdkManager manager;
    public final Application application;

    public SdkInitializer(SdkManager manager, Application application) {
        this.manager = manager;
        this.application = application;
    }

    @Override
    public final void accept(Object object) {
        SdkManager manager = this.manager;
        Application application = this.application;
        // Values under these keys are cast to String, so a non-String value fails with a
        // ClassCastException.
        LinkedTreeMap map = (LinkedTreeMap) object;
        {
            String appLogId = (String) map.get("rangersAppLogId");
            String appLogChannel = (String) map.get("rangersAppLogChannel");
            if (!TextUtils.isEmpty(appLogId) && !TextUtils.isEmpty(appLogChannel)) {
                LogInitConfig initConfig = new LogInitConfig(appLogId, appLogChannel);
                initConfig.logger = SdkLogger.INSTANCE;
                EndpointConfig defaultEndpoint = EndpointPresets.Defaults.DEFAULT;
                initConfig.endpointConfig = EndpointPresets.Defaults.DEFAULT;
                initConfig.autoTrack = true;
                initConfig.autoStart = true;
                // one-time setup of the log SDK
                synchronized (AppLogCore.class) {
                    if (AppLogCore.application == null) {
                        Logger logger = initConfig.logger;
                        Logger previousLogger = LogUtils.logger;
                        try {
                            // Debug logging follows the app's debuggable flag, and is turned on if
                            // reading that flag throws.
                            LogUtils.debug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
                        } catch (Throwable e) {
                            LogUtils.debug = true;
                        }
                        LogUtils.logger = logger;
                        LogUtils.log("Inited Begin", null);
                        // The application context becomes the shared application. The managers are
                        // built in dependency order: the config manager before the device manager,
                        // and both before the engine.
                        Application appContext = AppLogCore.application = (Application) application.getApplicationContext();
                        AppLogCore.configManager = new ConfigManager(appContext, initConfig);
                        AppLogCore.deviceManager = new DeviceManager(AppLogCore.application, AppLogCore.configManager);
                        AppLogCore.pageTracker = new PageTracker(null);
                        AppLogCore.engine = new LogEngine(AppLogCore.application, AppLogCore.configManager, AppLogCore.deviceManager);
                        // The page tracker is registered for lifecycle callbacks once it exists,
                        // before initState marks the core as started.
                        AppLogCore.application.registerActivityLifecycleCallbacks(AppLogCore.pageTracker);
                        AppLogCore.initState = 1;
                        AppLogCore.autoStart = initConfig.autoStart;
                        LogUtils.log("Inited End", null);
                    }
                }
                application.registerActivityLifecycleCallbacks(new ActivityTracker(manager));
            } else {
                throw new NullPointerException("init failed , null");
            }
        }
        {
            String trackingId = (String) map.get("trackingIOId");
            String trackingChannel = (String) map.get("trackingIOChannel");
            if (!TextUtils.isEmpty(trackingId) && !TextUtils.isEmpty(trackingChannel)) {
                InitParameters initParameters = new InitParameters();
                Tracking.setDebugMode(SdkApplication.debugEnabled);
                initParameters.appKey = trackingId;
                initParameters.channelId = trackingChannel;
                Tracking.initWithKeyAndChannelId(application, initParameters);
                // Account registration waits 10000 ms, which is ten seconds, after the Tracking
                // SDK starts.
                DelayedExecutor.postDelayed(RegisterAccountRunnable.INSTANCE, 10000L);
            } else {
                throw new NullPointerException("init failed , null");
            }
        }
        // Reached only when both pairs were present, so events reach EventTracker only after both
        // SDKs are set up.
        EventTracker eventTracker = new EventTracker();
        Analytics.current.set(eventTracker);
    }
}
