/*
 * Tests, under Robolectric with a plain Application, how SdkInitializer brings up the log SDK and
 * the tracking SDK from a platform config map, how PageTracker marks a page's first resume, how
 * the "obvavoConf" interstitial counter gates "event_12", and how ConfigCallback and
 * AdStatusCallback react to a good auth-status reply, an error code and a refused connection.
 * setUp starts a fresh GameServer, publishes its URL through the "game.server.base.url" system
 * property and clears the static SDK state, while tearDown stops the server and clears the
 * property. Tests that wait on network replies use Await.await, which idles the main looper while
 * the HTTP threads answer.
 */
package app.launch;

import static testing.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.google.gson.internal.LinkedTreeMap;
import com.reyun.tracking.sdk.Tracking;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.startup.SdkApplication;
import app.startup.analytics.Analytics;
import app.startup.net.HttpClient;
import app.startup.util.ConfigStore;
import applog.core.AppLogCore;
import applog.core.PageTracker;
import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TrackingTest {
    /**
     * JUnit builds a new test instance for each test, so each test gets its own server, and
     * settings such as chaNum do not carry over.
     */
    private final GameServer server = new GameServer();

    @Before
    public void setUp() throws Exception {
        SdkApplication.application = RuntimeEnvironment.getApplication();
        System.setProperty("game.server.base.url", server.start());
        // These statics live for the whole JVM, so they are reset here: the null parameters and
        // the event counts asserted below only hold when each test starts with neither SDK set up
        // and an empty event list.
        AppLogCore.application = null;
        Tracking.events.clear();
        Tracking.parameters = null;
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("game.server.base.url");
    }

    /**
     * Builds the config map the initializer receives, as Gson's map type for parsed JSON objects,
     * mapping each key to key + "-value": "trackingIOId" gives "trackingIOId-value". A key left
     * out reproduces a missing config entry.
     */
    private static LinkedTreeMap<String, String> platformConf(String... keys) {
        LinkedTreeMap<String, String> map = new LinkedTreeMap<>();
        for (String key : keys) {
            map.put(key, key + "-value");
        }
        return map;
    }

    @Test
    public void missingTrackingKeyFailsAfterTheLogSdk() {
        SdkInitializer initializer = new SdkInitializer(null, SdkApplication.application);
        // Without "trackingIOId" the initializer throws a NullPointerException, but only after the
        // log SDK is already up: initState is 1 and appId is set, while Tracking.parameters stays
        // null.
        NullPointerException e = assertThrows(NullPointerException.class, () -> initializer.accept(
                platformConf("rangersAppLogId", "rangersAppLogChannel", "trackingIOChannel")));
        assertEquals("init failed , null", e.getMessage());
        assertEquals(1, AppLogCore.initState);
        assertEquals("rangersAppLogId-value", AppLogCore.configManager.config.appId);
        assertNull(Tracking.parameters);
    }

    @Test
    public void activityTrackerMarksFirstResume() {
        new SdkInitializer(null, SdkApplication.application).accept(platformConf(
                "rangersAppLogId", "rangersAppLogChannel", "trackingIOId", "trackingIOChannel"));
        assertEquals("trackingIOId-value", Tracking.parameters.appKey);
        // setup() drives create, start and resume, so the page is recorded with firstResume 1; a
        // later pause and resume sets it to 0.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        assertEquals(Activity.class.getName(), PageTracker.currentPage.name);
        assertEquals(1, PageTracker.currentPage.firstResume);
        controller.pause().resume();
        assertEquals(0, PageTracker.currentPage.firstResume);
    }

    /**
     * Counts every recorded "event_12", because the list can hold the same event more than once.
     */
    private int countEvent12() {
        return Collections.frequency(Tracking.events, "event_12");
    }

    @Test
    public void interstitialsWithinADayCountUpToChaNum() throws Exception {
        // With chaNum 2 the counter "k_p_i_a_c" reaches 2 on the second interstitial, and that is
        // when "event_12" is recorded once.
        server.chaNum = 2;
        Analytics.current.set(new EventTracker());
        ConfigStore store = ConfigStore.of("obvavoConf");
        Analytics.getLogger().onEvent("s_Interstitial");
        // The first interstitial sends an auth_status request. The test waits for it, sleeps 200
        // ms so the reply can be handled on the network thread, then idles the looper to run what
        // the reply posted.
        await(() -> server.requests.stream().anyMatch(r -> r.contains("auth_status/com.obvavo.core/")));
        Thread.sleep(200);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.getInt("k_p_i_a_c", 0));
        // "f_i_t_k" holds the time of the first counted interstitial, so it must be within the
        // last minute.
        assertTrue(System.currentTimeMillis() - store.getLong("f_i_t_k", 0L) < 60_000L);
        assertEquals(0, countEvent12());

        Analytics.getLogger().onEvent("s_Interstitial");
        await(() -> countEvent12() == 1);
        assertEquals(2, store.getInt("k_p_i_a_c", 0));

        // A day after the first counted interstitial the window is over.
        store.putLong("f_i_t_k", System.currentTimeMillis() - 25 * 3600_000L);
        // With "f_i_t_k" moved back 25 hours, a third interstitial leaves the counter at 2.
        // "event_3" is still recorded once for each of the three interstitials, giving 3.
        Analytics.getLogger().onEvent("s_Interstitial");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, store.getInt("k_p_i_a_c", 0));
        assertEquals(3, Collections.frequency(Tracking.events, "event_3"));
    }

    @Test
    public void authStatusCallbacksOnGoodReplyErrorCodeAndRefusedConnection() throws Exception {
        List<Object> results = new ArrayList<>();
        // Sends the same GET to both callbacks; results collects what each hands back, one value
        // apiece, so two entries mean both have answered.
        Runnable ask = () -> {
            String url = "https://gateway.example/game/ad_game/auth_status/p/1";
            HttpClient.getInstance().get(url, null, AuthConfig.AuthStatusResponse.class, new ConfigCallback(null, results::add));
            HttpClient.getInstance().get(url, null, AuthConfig.AuthStatusResponse.class, new AdStatusCallback(null, results::add));
        };
        // A good reply with chaNum 5 and authStatus 0 gives 5 from ConfigCallback and false from
        // AdStatusCallback.
        server.chaNum = 5;
        server.authStatus = 0;
        ask.run();
        await(() -> results.size() == 2);
        assertTrue(results.contains(5) && results.contains(false));

        server.stop();
        // The server is restarted on a new port with a route that answers {"code":1}, so the
        // property must be set again. Both callbacks then give 2 and true.
        server.route("/game/ad_game/auth_status/", (method, path, body) -> "{\"code\":1}");
        System.setProperty("game.server.base.url", server.start());
        results.clear();
        ask.run();
        await(() -> results.size() == 2);
        assertTrue(results.contains(2) && results.contains(true));

        // With the server stopped and not restarted, the connection is refused. The callbacks give
        // the same 2 and true as for the error code, and never false.
        server.stop();
        results.clear();
        ask.run();
        await(() -> results.size() == 2);
        assertTrue(results.contains(2) && results.contains(true));
        assertFalse(results.contains(false));
    }
}
