/*
 * Tests login and real-name authentication against a stub GameServer. Login sends the device id to
 * the game through a Cocos callback and asks the server for the auth status. AuthDialog opens only
 * when the server asks for it and no verified flag is stored. The dialog checks that both fields
 * are filled before it posts authentication_check. It stores the user and closes on success, and
 * it stays open after a server failure.
 */
package app.launch;

import static testing.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.obvavo.ads.R;
import com.obvavo.cocosplayer.bridge.FunctionBridgeContainer;
import com.obvavo.cocosplayer.component.GameV2Activity;
import com.reyun.tracking.sdk.Tracking;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.startup.SdkApplication;
import app.startup.util.ConfigStore;
import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTest {
    private final GameServer server = new GameServer();

    @Before
    public void setUp() throws Exception {
        SdkApplication.application = RuntimeEnvironment.getApplication();
        // The SDK sends its requests to the stub server started here.
        System.setProperty("game.server.base.url", server.start());
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("game.server.base.url");
    }


    private long authStatusRequests() {
        // Counts only the auth-status GETs whose path matches this package and version prefix.
        return server.requests.stream().filter(r -> r.startsWith("GET /game/ad_game/auth_status/com.obvavo.core/1.0.0")).count();
    }

    @Test
    @Config(application = testing.AgreedApplication.class)
    public void loginSendsDeviceIdThenOpensAuthDialogOnlyWhenAsked() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION);
        Robolectric.buildActivity(GameV2Activity.class).setup();
        SdkManager manager = SdkManager.instance;
        // A status of 0 must not open the dialog.
        server.authStatus = 0;
        FunctionBridgeContainer.login();
        // Gives login's main-thread work 4 s of looper time to send its callback to Cocos.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        String id = Tracking.getDeviceId();
        String user = new JSONObject().put("ssoid", id).put("uid", id).toString();
        // Both "ssoid" and "uid" are set to the tracking device id.
        assertEquals("ly.onLoginedCallBack(" + new JSONObject().put("code", 0).put("data", user) + ");",
                ShadowLog.getLogsForTag("Cocos").get(0).msg);
        assertEquals(id, Tracking.loginAccount);
        await(() -> authStatusRequests() == 1);
        // The short sleep and idle give a dialog the chance to be posted, so the null check that
        // follows shows that none opened.
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.dialog);

        // A status of 1 makes login open the auth dialog.
        server.authStatus = 1;
        FunctionBridgeContainer.login();
        await(() -> manager.dialog != null);
        assertTrue(manager.dialog.isShowing());
        assertEquals(manager.dialog, ShadowDialog.getLatestDialog());

        // Once verified, login asks nothing and opens nothing.
        manager.dialog.dismiss();
        manager.dialog = null;
        // Stores the verified flag directly; the third login then logs its callback (3 Cocos
        // lines) but sends no status request (the count stays 2).
        ConfigStore.of("obvavoConf").backing.get().encode("k_u_v_r", true);
        FunctionBridgeContainer.login();
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ShadowLog.getLogsForTag("Cocos").size());
        assertEquals(2, authStatusRequests());
        assertNull(manager.dialog);
    }

    private AuthDialog dialogWith(String name, String number) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Each call builds a new activity and dialog, fills both inputs and presses submit.
        AuthDialog dialog = new AuthDialog(activity, new AuthConfig());
        dialog.show();
        ((EditText) dialog.findViewById(R.id.input_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_number)).setText(number);
        dialog.findViewById(R.id.submit).performClick();
        return dialog;
    }

    @Test
    public void emptyNameOrNumberToastsAndSendsNothing() {
        // An empty name keeps the dialog open and shows the name error toast.
        assertTrue(dialogWith("", "110101199001011234").isShowing());
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        dialogWith("张三", "");
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        // Neither invalid submit reaches the server.
        assertTrue(server.requests.stream().noneMatch(r -> r.contains("authentication_check")));
    }

    @Test
    public void goodSubmitStoresUserAndCloses() throws Exception {
        AuthDialog dialog = dialogWith("张三", "110101199001011234");
        // The check runs off the main thread, so the test waits for the success toast.
        await(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        ConfigStore store = ConfigStore.of("obvavoConf");
        // On success the name, the verified flag and a user id starting with "pi" are stored, and
        // the dialog closes.
        assertEquals("张三", store.getString("k_u_n", null));
        assertTrue(store.getBoolean("k_u_v_r", false));
        assertTrue(store.getString("key_user_id", "").startsWith("pi"));
        assertFalse(dialog.isShowing());
        assertTrue(server.requests.stream().anyMatch(r -> r.startsWith("POST /game/common/authentication_check")));
    }

    @Test
    public void serverErrorToastsFailureAndStaysOpen() throws Exception {
        // With the server stopped, the check fails, so the failure toast shows, the dialog stays
        // open and no verified flag is stored.
        server.stop();
        AuthDialog dialog = dialogWith("张三", "110101199001011234");
        await(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(ConfigStore.of("obvavoConf").getBoolean("k_u_v_r", false));
    }
}
