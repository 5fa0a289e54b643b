/*
 * Holds the process-wide statics that AgreementApplication fills in, and overrides initSdk to
 * start the SDK once onCreate runs. Date formats come first, then a per-process WebView directory,
 * analytics, the ad-config manager and finally SdkManager, which reads that ad configuration.
 */
package app.startup;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.WebView;

import ad.config.AdConfSyncManager;
import ads.network.AdNetwork;

import app.launch.SdkManager;
import app.startup.analytics.Analytics;
import app.startup.util.AppUtils;
import app.startup.util.DateFormats;

public class SdkApplication extends AgreementApplication {

    /**
     * Assigned in attachBaseContext, so it is null in the agreement process and before attach.
     */
    public static Application application;

    public static boolean debugEnabled;

    public static AdNetwork adPlatform = AdNetwork.NOTHING;

    public synchronized static AdNetwork getAdPlatform() {
        return adPlatform;
    }

    @Override
    public void initSdk() {
        DateFormats.init(this);
        // 设定每个进程自己的 WebView 的路径
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = AppUtils.getProcessName(this);
            // For example, com.example.game:push gets the suffix "com.example.game:push", while
            // the default process and an empty name keep the shared directory. Android P does not
            // allow processes to share one WebView data directory.
            if (!TextUtils.isEmpty(processName) && !processName.equals(getPackageName())) {
                // 非主进程，设定每个进程自己的 WebView 的路径
                try {
                    // This must run before any WebView is created in the process; calling it later
                    // throws, and that exception is ignored here.
                    WebView.setDataDirectorySuffix(processName);
                } catch (Throwable ignore) {
                    // 忽略
                }
            }
        }

        Analytics.getInstance().start();

        // 广告配置：载入本地配置并开始与服务器同步
        AdConfSyncManager.Companion.getInstance();
        // 日志、统计 SDK 初始化（读取广告配置中的 platformConf）
        SdkManager.init(this);
    }

}
