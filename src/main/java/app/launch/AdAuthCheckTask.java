/*
 * Counts interstitial ads shown within a one-day window kept in the obvavoConf store, then asks
 * the auth_status endpoint for this package and version how many are allowed. The running count is
 * captured in a LevelCheckCallback before the request is sent. ConfigCallback unwraps the reply
 * and hands that callback either chaNum, or 2 on any failure, through the delayed executor.
 */
package app.launch;

import android.content.pm.PackageManager;
import android.text.format.DateUtils;

import app.startup.SdkApplication;
import app.startup.net.HttpClient;
import app.startup.util.ConfigStore;
import app.startup.util.DateFormats;

import common.text.Strings;

import java.text.SimpleDateFormat;

public final class AdAuthCheckTask implements Runnable {
    public final EventTracker tracker;

    public AdAuthCheckTask(EventTracker eventTracker) {
        this.tracker = eventTracker;
    }

    @Override
    public final void run() {
        long currentTimeMillis = System.currentTimeMillis();
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        // The first counted interstitial stores the start of the one-day window.
        if (ConfigStore.of("obvavoConf").getLong("f_i_t_k", 0L) == 0L) {
            ConfigStore.of("obvavoConf").putLong("f_i_t_k", currentTimeMillis);
        }
        // only counted within one day of the stored timestamp
        if (currentTimeMillis - ConfigStore.of("obvavoConf").getLong("f_i_t_k", System.currentTimeMillis()) < DateUtils.DAY_IN_MILLIS) {
            int previousCount = ConfigStore.of("obvavoConf").getInt("k_p_i_a_c", 0);
            ConfigStore.of("obvavoConf").putInt("k_p_i_a_c", previousCount + 1);
            // The count is read back after the write, so the callback gets the stored value; for
            // example, a stored 2 becomes 3.
            int count = ConfigStore.of("obvavoConf").getInt("k_p_i_a_c", 0);
            // Fallback for the URL if the package info lookup throws.
            String versionName = "1.0.0";
            try {
                versionName = SdkApplication.application.getPackageManager().getPackageInfo(SdkApplication.application.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
            } catch (Throwable unused) {
            }
            AuthConfig provider = new AuthConfig();
            String packageName = SdkApplication.application.getPackageName();
            LevelCheckCallback levelCallback = new LevelCheckCallback(this.tracker, count);
            String url = Strings.concat("https://gateway.example/game/ad_game/auth_status/", packageName, "/", versionName);
            HttpClient.getInstance().get(url, null, AuthConfig.AuthStatusResponse.class, new ConfigCallback(provider, levelCallback));
        }
    }
}
