/*
 * Blocks startup in every process except the agreement one until the user has consented, then sets
 * up shared SDK state. Consent is marked by agreement_auth.cert in the files directory. Without
 * it, the code creates a lock file in the cache directory, opens AgreementAuthActivity in a new
 * task and polls until the lock file is gone. If the cert file is still missing after that, it
 * sends the user to the home screen and kills the process. Otherwise attachBaseContext fills the
 * SdkApplication statics, and onCreate then hands off to the subclass's initSdk.
 */
package app.startup;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.obvavo.core.component.AgreementAuthActivity;

import dalvik.system.DexFile;

import ads.network.AdNetwork;

import app.startup.util.ActivityRegistry;
import app.startup.util.AppUtils;
import app.startup.util.HiddenApiBypass;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;

/**
 * 协议同意后的初始化
 */
public class AgreementApplication extends Application {
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // 主进程判断协议是否同意, 否则拉起"协议同意窗口"到子进程, 子进程同步协议同意与否状态
        File agreementAuthCertFile = new File(getFilesDir(), "agreement_auth.cert");
        // The agreement process is excluded so that it never waits on the lock it is meant to
        // release. A process whose cert already exists skips straight to setup.
        if (!agreementAuthCertFile.exists() && !isAgreementAuthProcess()) {
            // 开始锁定, 等待协议刷新
            try {
                File agreementAuthRequestLock = new File(getCacheDir(), "request_agreement_auth.lock");
                // An existing lock file is reused, so a lock left behind by an earlier run still
                // makes this process wait.
                if (!agreementAuthRequestLock.exists()) {
                    agreementAuthRequestLock.createNewFile();
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // 启动"协议同意窗口"
            Intent intent = new Intent(AgreementApplication.this, AgreementAuthActivity.class);
            // The Application context has no activity task of its own, so NEW_TASK is needed for
            // startActivity to succeed.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

            // 处于锁定状态, 循环等待
            try {
                File agreementAuthRequestLock = new File(getCacheDir(), "request_agreement_auth.lock");
                // This blocks the thread running attachBaseContext, checking every 100 ms, until
                // something deletes the lock file. An interrupt or other exception ends the loop
                // early and falls through to the cert check below.
                while (agreementAuthRequestLock.exists()) {
                    Thread.sleep(100L);
                    Log.d("ZTag", "wait agreement auth");
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }

            // 刷新协议是否同意
            if (!agreementAuthCertFile.exists()) {
                // 停止功能, 回到桌面
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.addCategory(Intent.CATEGORY_HOME);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(home);
                // kill 主进程
                AppUtils.killProcess(this);
                // Returning here skips the hidden-API, meta-data and lifecycle setup, because the
                // process is being killed.
                return;
            }
        }

        if (!isAgreementAuthProcess()) {
            // The cast requires every process outside the agreement one to be running an
            // SdkApplication subclass; any other Application type fails here with a
            // ClassCastException.
            SdkApplication.application = (SdkApplication) this;
            // 调用API限制
            // Android 9.0 限制了反射私有 API
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                boolean exempted = false;
                Object vmRuntime = HiddenApiBypass.vmRuntime;
                if (vmRuntime != null) {
                    Method setHiddenApiExemptions = HiddenApiBypass.setHiddenApiExemptions;
                    if (setHiddenApiExemptions != null) {
                        try {
                            // An exemption prefix of "L" matches every class descriptor, so this
                            // one call lifts the hidden-API restriction for all classes.
                            setHiddenApiExemptions.invoke(vmRuntime, new Object[]{new String[]{"L"}});
                            exempted = true;
                        } catch (Throwable e) {
                            exempted = false;
                        }
                    }
                }
                // The fallback runs when the reflected runtime object or method is null, or when
                // invoking it threw.
                if (!exempted) {
                    // reflect reject
                    byte[] dexs = Base64.decode("ZGV4CjAzNQCl4EprGS2pXI/v3OwlBrlfRnX5rmkKVdN0CwAAcAAAAHhWNBIAAAAAAAAAAMgKAABEAAAAcAAAABMAAACAAQAACwAAAMwBAAAMAAAAUAIAAA8AAACwAgAAAwAAACgDAADsBwAAiAMAABYGAAAYBgAAHQYAACcGAAAvBgAAPwYAAEsGAABbBgAAcAYAAIIGAACJBgAAkQYAAJQGAACYBgAAnAYAAKIGAAClBgAAqgYAAMUGAADrBgAABwcAABsHAAAuBwAARAcAAFgHAABsBwAAgAcAAJcHAACzBwAA2wcAAAIIAAAlCAAAMQgAAEIIAABLCAAAUAgAAFMIAABhCAAAbwgAAHMIAAB2CAAAeggAAI4IAACjCAAAuAgAAMEIAADaCAAA3QgAAOUIAADwCAAA+QgAAAoJAAAeCQAAMQkAAD0JAABFCQAAUgkAAGwJAAB0CQAAfQkAAJgJAAChCQAArQkAAMUJAADXCQAA3QkAAOUJAADzCQAACwAAABEAAAASAAAAEwAAABQAAAAVAAAAFwAAABgAAAAZAAAAGgAAABsAAAAcAAAAHQAAAB4AAAAjAAAAJwAAACkAAAAqAAAAKwAAAAwAAAAAAAAA3AUAAA0AAAAAAAAA5AUAAA4AAAAAAAAA7AUAAA8AAAACAAAAAAAAABAAAAAGAAAA+AUAABAAAAAKAAAAAAYAACMAAAAOAAAAAAAAACYAAAAOAAAACAYAACcAAAAPAAAAAAAAACgAAAAPAAAACAYAACgAAAAPAAAAEAYAAAIAAAA/AAAAAwAAACEAAAALAAcABAAAAAsABwAFAAAACwAPAAkAAAALAAcACgAAAAsAAAAkAAAACwAHACUAAAAMAAcAIgAAAAwABgA9AAAADAAKAD4AAAANAAcAIgAAAAEAAwAzAAAABAACAC4AAAAFAAUANAAAAAYABgADAAAACAAHADcAAAAKAAQANgAAAAsABgADAAAADAAGAAIAAAAMAAYAAwAAAAwACQAvAAAADAAKAC8AAAAMAAgAMAAAAA0ABgADAAAADQABAEEAAAANAAAAQgAAAAsAAAARAAAABgAAAAAAAAAIAAAAAAAAAHgKAABmCgAADAAAABEAAAAGAAAAAAAAAAcAAAAAAAAAjgoAAHIKAAANAAAAAQAAAAYAAAAAAAAAIAAAAAAAAACxCgAAdQoAAAEAAQABAAAAAwoAAAQAAABwEAMAAAAOAAoAAAADAAEACAoAAHsAAABgBQEAEwYcADRlbQAcBQUAGgYxABIXI3cQABIIHAkHAE0JBwhuMAIAZQcMARwFBQAaBjQAEicjdxAAEggcCQcATQkHCBIYHAkQAE0JBwhuMAIAZQcMAhIFEhYjZhEAEgcaCC0ATQgGB24wBQBRBgwEHwQFABIlI1URABIGGgc1AE0HBQYSFhIHTQcFBm4wBQBCBQwDHwMKABIlI1URABIGGgc+AE0HBQYSFhIXI3cQABIIHAkSAE0JBwhNBwUGbjAFAEIFDAUfBQoAaQUKABIFEgYjZhEAbjAFAFMGDAVpBQkADgANABoFBgAaBjsAcTABAGUAKPcAAAYAAABrAAEAAQEJcgEAAQABAAAANwoAAAQAAABwEAMAAAAOAAMAAQABAAAAPAoAAAsAAAASECMAEgASAU0CAAFxEAoAAAAKAA8AAAAIAAEAAwABAEIKAAAdAAAAEhESAmIDCQA4AwYAYgMKADkDBAABIQ8BYgMKAGIECQASFSNVEQASBk0HBQZuMAUAQwUo8g0AASEo7wAADAAAAA0AAQABAQkaAwAAAAEAAABSCgAADQAAABIQIwASABIBGgIPAE0CAAFxEAoAAAAKAA8AAAABAAEAAQAAAFcKAAAEAAAAcBADAAAADgAEAAEAAQAAAFwKAAAeAAAAEgBgAQEAEwIcADUhAwAPAHEACwAAAAoBOQH7/xoAMgBxEAQAAABuEAAAAwAMAFIAAABxEA4AAAAKACjqAQAAAAAAAAABAAAAAQAAAAMAAAAHAAcACQAAAAIAAAAGABEAAgAAAAcAEAABAAAABwAAAAEAAAASAAAAAzEuMAAIPGNsaW5pdD4ABjxpbml0PgAOQVBQTElDQVRJT05fSUQACkJVSUxEX1RZUEUADkJvb3RzdHJhcENsYXNzABNCb290c3RyYXBDbGFzcy5qYXZhABBCdWlsZENvbmZpZy5qYXZhAAVERUJVRwAGRkxBVk9SAAFJAAJJSQACSUwABElMTEwAAUwAA0xMTAAZTGFuZHJvaWQvY29udGVudC9Db250ZXh0OwAkTGFuZHJvaWQvY29udGVudC9wbS9BcHBsaWNhdGlvbkluZm87ABpMYW5kcm9pZC9vcy9CdWlsZCRWRVJTSU9OOwASTGFuZHJvaWQvdXRpbC9Mb2c7ABFMamF2YS9sYW5nL0NsYXNzOwAUTGphdmEvbGFuZy9DbGFzczwqPjsAEkxqYXZhL2xhbmcvT2JqZWN0OwASTGphdmEvbGFuZy9TdHJpbmc7ABJMamF2YS9sYW5nL1N5c3RlbTsAFUxqYXZhL2xhbmcvVGhyb3dhYmxlOwAaTGphdmEvbGFuZy9yZWZsZWN0L01ldGhvZDsAJkxtZS93ZWlzaHUvZnJlZXJlZmxlY3Rpb24vQnVpbGRDb25maWc7ACVMbWUvd2Vpc2h1L3JlZmxlY3Rpb24vQm9vdHN0cmFwQ2xhc3M7ACFMbWUvd2Vpc2h1L3JlZmxlY3Rpb24vUmVmbGVjdGlvbjsAClJlZmxlY3Rpb24AD1JlZmxlY3Rpb24uamF2YQAHU0RLX0lOVAADVEFHAAFWAAxWRVJTSU9OX0NPREUADFZFUlNJT05fTkFNRQACVkwAAVoAAlpMABJbTGphdmEvbGFuZy9DbGFzczsAE1tMamF2YS9sYW5nL09iamVjdDsAE1tMamF2YS9sYW5nL1N0cmluZzsAB2NvbnRleHQAF2RhbHZpay5zeXN0ZW0uVk1SdW50aW1lAAFlAAZleGVtcHQACWV4ZW1wdEFsbAAHZm9yTmFtZQAPZnJlZS1yZWZsZWN0aW9uABJnZXRBcHBsaWNhdGlvbkluZm8AEWdldERlY2xhcmVkTWV0aG9kAApnZXRSdW50aW1lAAZpbnZva2UAC2xvYWRMaWJyYXJ5ABhtZS53ZWlzaHUuZnJlZXJlZmxlY3Rpb24ABm1ldGhvZAAHbWV0aG9kcwAZcmVmbGVjdCBib290c3RyYXAgZmFpbGVkOgAHcmVsZWFzZQAKc1ZtUnVudGltZQAWc2V0SGlkZGVuQXBpRXhlbXB0aW9ucwAQdGFyZ2V0U2RrVmVyc2lvbgAEdGhpcwAGdW5zZWFsAAx1bnNlYWxOYXRpdmUADnZtUnVudGltZUNsYXNzAAYABw4AFgAHDmr/AwEyCwEVEAMCNQvwBAREBhcBEg8DAzYLARsPqQUCBQMFBBkeAwAvCgAOAAcOACwBOgcOADYBOwcsnRriAQEDAC8KHgBIAAcOAA0ABw4AEwEtBx1yGWtaAAYXOBc8HxcABAEXAQEXBgEXHwYAAQACGQEZARkBGQEZARkGgYAEiAcDAAUACBoBCgEKB4iABKAHAYGABLQJAQnMCQGJAfQJAQnMCgEAAwALGgyBgAT4CgEJkAsBigIAAAAADgAAAAAAAAABAAAAAAAAAAEAAABEAAAAcAAAAAIAAAATAAAAgAEAAAMAAAALAAAAzAEAAAQAAAAMAAAAUAIAAAUAAAAPAAAAsAIAAAYAAAADAAAAKAMAAAEgAAAIAAAAiAMAAAEQAAAHAAAA3AUAAAIgAABEAAAAFgYAAAMgAAAIAAAAAwoAAAUgAAADAAAAZgoAAAAgAAADAAAAeAoAAAAQAAABAAAAyAoAAA==",
                            Base64.NO_WRAP);
                    // The embedded dex bytes are written to the app-private code cache so DexFile
                    // can open them from a real path.
                    File sdCache = SdkApplication.application.getCodeCacheDir();
                    if (sdCache != null) {
                        // A millisecond timestamp gives each attempt its own file name.
                        File vmRuntimeDexTmpFile = new File(sdCache, System.currentTimeMillis() + "" + ".dex");
                        try {
                            try (FileOutputStream fos = new FileOutputStream(vmRuntimeDexTmpFile)) {
                                fos.write(dexs);
                            }
                            DexFile dexFile = new DexFile(vmRuntimeDexTmpFile);
                            // The boolean result is checked but ignored: success and failure
                            // continue the same way, and a throw is only printed.
                            if ((Boolean) dexFile.loadClass("me.weishu.reflection.BootstrapClass", null)
                                    .getDeclaredMethod("exemptAll").invoke(null)) {
                                // success
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        } finally {
                            // The finally block removes the temporary dex file whether loading
                            // succeeded or threw.
                            if (vmRuntimeDexTmpFile.exists()) {
                                vmRuntimeDexTmpFile.delete();
                            }
                        }
                    }
                }
            }

            // A missing or wrongly typed debug flag leaves debugEnabled false; anything else that
            // throws here is swallowed, and adPlatform keeps its NOTHING default.
            try {
                // Debug 标记
                SdkApplication.debugEnabled = Boolean.TRUE.equals(AppUtils.getMetaData(this, "ly_game_debug_flag_name"));
                // Ad 平台标记
                String platformName = (String) AppUtils.getMetaData(this, "ly_ad_platform_name");
                // The default stays NOTHING when the meta-data is null or empty, or when no
                // AdNetwork label equals it. For example, a value matching no label leaves
                // NOTHING.
                AdNetwork platform = AdNetwork.NOTHING;
                if (platformName != null && !"".equals(platformName)) {
                    for (AdNetwork p : AdNetwork.values()) {
                        // The comparison is exact and case-sensitive, and the first enum constant
                        // in declaration order whose label matches wins.
                        if (p.label.equals(platformName)) {
                            platform = p;
                            break;
                        }
                    }
                }
                // adPlatform is written only once the loop has finished, so a throw earlier in the
                // block leaves the previous value in place.
                SdkApplication.adPlatform = platform;
            } catch (Throwable e) {
            }
            new StringBuilder("AdPlatformType = ").append(SdkApplication.getAdPlatform()).toString();

            // 注册Activity切换监听
            registerActivityLifecycleCallbacks(ActivityRegistry.getInstance());
        }
    }

    public final boolean isAgreementAuthProcess() {
        // The process name must equal the package name plus ":agreementAuth"; for package
        // com.example.game that is com.example.game:agreementAuth. The default process and any
        // other suffix return false.
        return TextUtils.equals(AppUtils.getProcessName(this), getPackageName() + ":agreementAuth");
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        // The agreement process skips SDK initialization, just as attachBaseContext skips the
        // shared setup there.
        if (!isAgreementAuthProcess()) {
            initSdk();
        }
    }

    /**
     * "throw null" raises a NullPointerException, so onCreate fails in any non-agreement process
     * unless a subclass overrides this method.
     */
    public void initSdk() {
        // 子类必须实现
        throw null;
    };
}
