/*
 * Runnable that checks the app's remote auth status and may show an auth dialog. If the "k_u_v_r"
 * flag in the "obvavoConf" store is unset, it builds a URL from the package name and version name
 * and issues a GET through HttpClient. AdStatusCallback handles the response with holder.config
 * and passes its result to ShowExitDialogCallback, which decides whether to show the dialog.
 */
package app.launch;

import android.app.Activity;
import android.content.pm.PackageManager;

import app.startup.SdkApplication;
import app.startup.net.HttpClient;
import app.startup.util.ConfigStore;
import app.startup.util.DateFormats;

import common.text.Strings;

import java.text.SimpleDateFormat;

public final class AuthStatusChecker implements Runnable {
    public final SdkManager holder;
    public final Activity activity;

    @Override
    public final void run() {
        SdkManager holder = this.holder;
        Activity activity = this.activity;
        SimpleDateFormat dateFormat = DateFormats.dateFormat;
        // The remote status is only requested while the stored flag is unset
        if (!ConfigStore.of("obvavoConf").getBoolean("k_u_v_r", false)) {
            String versionName = "1.0.0";
            try {
                // Any failure to read the installed version keeps the default version name in the
                // URL.
                versionName = SdkApplication.application.getPackageManager().getPackageInfo(SdkApplication.application.getPackageName(), PackageManager.GET_ACTIVITIES).versionName;
            } catch (Throwable e) {}
            String packageName = activity.getPackageName();
            // The callback is built with the same holder and activity, so the dialog it may open
            // is stored on this SdkManager.
            ShowExitDialogCallback callback = new ShowExitDialogCallback(holder, activity);
            String url = Strings.concat("https://api.adstatus.example/game/ad_game/auth_status/", packageName, "/", versionName);
            // The response is parsed as AuthConfig.AuthStatusResponse, and the handler later passes
            // its result to the exit-dialog callback.
            HttpClient.getInstance().get(url, null, AuthConfig.AuthStatusResponse.class, new AdStatusCallback(holder.config, callback));
        }
    }

    /**
     * The holder and activity are kept for run, which can execute later.
     */
    public AuthStatusChecker(SdkManager holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
