/*
 * Process-wide singleton that runs SdkInitializer on the platform config when created, and fails
 * if no config is available. It also offers a login that reports success at once with the tracking
 * device id. init uses double-checked locking so the constructor runs once.
 */
package app.launch;

import android.app.Activity;
import android.app.Application;

import com.reyun.tracking.sdk.Tracking;

import ad.config.AdConfSyncManager;

import app.launch.config.ConfigEntry;

import app.startup.util.AdHolder;
import app.startup.util.DelayedExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class SdkManager {
    public static SdkManager instance;
    public AuthConfig config = new AuthConfig();
    public AuthDialog dialog;

    public static void init(Application application) {
        if (SdkManager.instance == null) {
            synchronized (SdkManager.class) {
                if (SdkManager.instance == null) {
                    SdkManager.instance = new SdkManager(application);
                }
            }
        }
    }

    public SdkManager(Application application) {
        AdHolder of = AdHolder.of(AdConfSyncManager.Companion.getInstance().getPlatformConf());
        SdkInitializer sdkInitializer = new SdkInitializer(this, application);
        Object obj = of.value;
        // The initializer runs only for a non-null config; a null config throws instead, so
        // instance stays null and a later init tries again.
        if (obj != null) {
            sdkInitializer.accept(obj);
        }
        if (of.value == null) {
            throw new RuntimeException("PlatformConf is null");
        }
    }

    public void login(Activity activity, LoginCallback loginCallback) {
        String deviceId = Tracking.getDeviceId();
        ConfigEntry configEntry = new ConfigEntry();
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("ssoid", deviceId);
            jSONObject.put("uid", deviceId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        configEntry.value = jSONObject.toString();
        // Login always reports code 1000, with ssoid and uid both set to the device id, then
        // informs Tracking and queues an AuthStatusChecker once.
        loginCallback.onLogin(1000, configEntry);
        Tracking.setLoginSuccessBusiness(deviceId);
        DelayedExecutor.postOnce(new AuthStatusChecker(this, activity));
    }
}
