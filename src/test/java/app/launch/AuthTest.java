package app.launch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import com.obvavo.ads.R;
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
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.launch.config.ConfigEntry;
import app.startup.SdkApplication;
import app.startup.util.ConfigStore;
import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthTest {
    private final GameServer server = new GameServer();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        SdkApplication.application = RuntimeEnvironment.getApplication();
        System.setProperty("game.server.base.url", server.start());
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("game.server.base.url");
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private long authStatusRequests() {
        return server.requests.stream().filter(r -> r.startsWith("GET /game/ad_game/auth_status/com.obvavo.core/1.0.0")).count();
    }

    @Test
    public void loginSendsDeviceIdThenOpensAuthDialogOnlyWhenAsked() throws Exception {
        SdkManager.init(SdkApplication.application);
        SdkManager manager = SdkManager.instance;
        List<ConfigEntry> logins = new ArrayList<>();
        server.authStatus = 0;
        manager.login(activity, (code, entry) -> logins.add(entry));
        JSONObject user = new JSONObject(logins.get(0).value);
        assertEquals(Tracking.getDeviceId(), user.getString("ssoid"));
        assertEquals(Tracking.getDeviceId(), user.getString("uid"));
        assertEquals(Tracking.getDeviceId(), Tracking.loginAccount);
        await(() -> authStatusRequests() == 1);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(manager.dialog);

        server.authStatus = 1;
        manager.login(activity, (code, entry) -> logins.add(entry));
        await(() -> manager.dialog != null);
        assertTrue(manager.dialog.isShowing());
        assertEquals(manager.dialog, ShadowDialog.getLatestDialog());

        // Once verified, login asks nothing and opens nothing.
        manager.dialog.dismiss();
        manager.dialog = null;
        ConfigStore.of("obvavoConf").backing.get().encode("k_u_v_r", true);
        manager.login(activity, (code, entry) -> logins.add(entry));
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, authStatusRequests());
        assertNull(manager.dialog);
        assertEquals(3, logins.size());
    }

    private AuthDialog dialogWith(String name, String number) {
        AuthDialog dialog = new AuthDialog(activity, new AuthConfig());
        dialog.show();
        ((EditText) dialog.findViewById(R.id.input_name)).setText(name);
        ((EditText) dialog.findViewById(R.id.input_number)).setText(number);
        dialog.findViewById(R.id.submit).performClick();
        return dialog;
    }

    @Test
    public void emptyNameOrNumberToastsAndSendsNothing() {
        assertTrue(dialogWith("", "110101199001011234").isShowing());
        assertEquals("请输入正确的姓名", ShadowToast.getTextOfLatestToast());
        dialogWith("张三", "");
        assertEquals("请输入正确的身份证号码", ShadowToast.getTextOfLatestToast());
        assertTrue(server.requests.isEmpty());
    }

    @Test
    public void goodSubmitStoresUserAndCloses() throws Exception {
        AuthDialog dialog = dialogWith("张三", "110101199001011234");
        await(() -> "认证成功".equals(ShadowToast.getTextOfLatestToast()));
        ConfigStore store = ConfigStore.of("obvavoConf");
        assertEquals("张三", store.getString("k_u_n", null));
        assertTrue(store.getBoolean("k_u_v_r", false));
        assertTrue(store.getString("key_user_id", "").startsWith("pi"));
        assertFalse(dialog.isShowing());
        assertTrue(server.requests.get(0).startsWith("POST /game/common/authentication_check"));
    }

    @Test
    public void serverErrorToastsFailureAndStaysOpen() throws Exception {
        server.stop();
        AuthDialog dialog = dialogWith("张三", "110101199001011234");
        await(() -> "认证失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(dialog.isShowing());
        assertFalse(ConfigStore.of("obvavoConf").getBoolean("k_u_v_r", false));
    }
}
