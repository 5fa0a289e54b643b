/*
 * Robolectric tests for AdConfSyncManager against a local GameServer stub. Each test points the
 * "game.server.base.url" property at the stub, builds a manager and checks the "obvavoAdConf"
 * store: the source code (2 after the asset copy, 3 after a server copy), the single banner
 * placement, the next sync delay on the main looper, close controls and the weighted type pick.
 * tearDown cancels the manager's coroutine scope and stops the server, so no sync runs past its
 * test.
 */
package ad.config;

import static testing.Await.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import ads.core.AdType;
import ads.core.bean.AdItem;
import ads.core.bean.conf.AdConfItem;
import app.startup.SdkApplication;
import app.startup.util.ConfigStore;
import kotlinx.coroutines.CoroutineScopeKt;
import stubserver.GameServer;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdConfSyncManagerTest {
    /**
     * Server reply: one close control n_a_c_c_1 set to 40 and one banner whose placement id fills
     * %s.
     */
    private static final String SERVER_CONF = "{\"adControls\":[{\"code\":\"n_a_c_c_1\",\"value\":\"40\"}],"
            + "\"adConfs\":[{\"adType\":\"banner\",\"placementId\":\"%s\",\"weight\":1}]}";

    private final GameServer server = new GameServer();
    private AdConfSyncManager manager;

    @Before
    public void setUp() throws Exception {
        // ConfigStore.of initializes MMKV with this application, so it must be set before any
        // store opens.
        SdkApplication.application = RuntimeEnvironment.getApplication();
        // start() returns the base URL; each manager is built after the property is set.
        System.setProperty("game.server.base.url", server.start());
    }

    @After
    public void tearDown() {
        if (manager != null) {
            // The manager is a CoroutineScope; cancelling it stops its scheduled syncs.
            CoroutineScopeKt.cancel(manager, null);
        }
        server.stop();
        System.clearProperty("game.server.base.url");
    }

    private static int source() {
        // 1 when the store holds no source yet.
        return ConfigStore.of("obvavoAdConf").getInt("obvavoAdConfSource", 1);
    }

    private String bannerId() {
        List<AdConfItem> banners = manager.getAdsOfType(AdType.BANNER_AD);
        // Every check expects exactly one banner entry.
        assertEquals(1, banners.size());
        return banners.get(0).getPlacementId();
    }


    /** Waits until the running sync has ended and returns the delay before the next one. */
    private static long awaitNextSyncDelay() throws InterruptedException {
        // Polls until the looper's next task lies in the future, meaning a sync delay is
        // scheduled; e.g. next task at uptime 70_000 with the clock at 10_000 gives 60_000.
        await(() -> shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() > SystemClock.uptimeMillis());
        return shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime().toMillis() - SystemClock.uptimeMillis();
    }

    @Test
    public void assetCopyFirstThenServerCopy() throws Exception {
        server.adSpaceConfig = String.format(SERVER_CONF, "server-banner");
        // The asserts right after show the constructor stores the asset copy before any sync runs.
        manager = new AdConfSyncManager();
        // Before the sync runs, the store holds the asset copy.
        assertEquals(2, source());
        assertEquals("5d2c1e8b7f4a49c3a6e0b1d2c3f4a5b6", bannerId());

        await(() -> source() == 3);
        assertEquals("server-banner", bannerId());
        assertEquals(40, manager.getCloseControl1());
        // The first request body must carry the package name under "pacName".
        assertTrue(server.requests.get(0).contains("\"pacName\":\"com.obvavo.core\""));
    }

    @Test
    public void errorOrDownKeepsStoredCopyAndRetriesAfterOneMinute() throws Exception {
        // Error code 1 fails the sync: the asset copy stays (source 2) and the retry comes after
        // 60_000 ms.
        server.adSpaceErrorCode = 1;
        server.adSpaceConfig = String.format(SERVER_CONF, "server-banner");
        manager = new AdConfSyncManager();
        assertEquals(60_000, awaitNextSyncDelay());
        assertEquals(2, source());
        assertEquals("5d2c1e8b7f4a49c3a6e0b1d2c3f4a5b6", bannerId());

        server.adSpaceErrorCode = 0;
        // Advancing one minute runs the retry; success schedules the next sync five minutes on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(5 * 60_000, awaitNextSyncDelay());
        assertEquals(3, source());
        assertEquals("server-banner", bannerId());

        // Server down at the next sync: the stored copy stays, and the retry comes a minute later.
        server.stop();
        // Set while the server is down, so it appears only if a sync after the restart fetches it.
        server.adSpaceConfig = String.format(SERVER_CONF, "later-banner");
        // Five minutes runs the scheduled sync against the stopped server.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(60_000, awaitNextSyncDelay());
        assertEquals("server-banner", bannerId());

        // The restarted server can have a new base URL, so the property is set again.
        System.setProperty("game.server.base.url", server.start());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals(5 * 60_000, awaitNextSyncDelay());
        assertEquals("later-banner", bannerId());
    }

    @Test
    public void aRequestUnansweredForTenSecondsFailsAndRetriesAfterOneMinute() throws Exception {
        CountDownLatch answer = new CountDownLatch(1);
        // The handler blocks up to 30 s, past the 10 s the test waits, so no answer arrives in
        // time; the latch releases it at the end.
        server.route("/game/ad_game/get_ad_space_config", (method, path, body) -> {
            try {
                answer.await(30, TimeUnit.SECONDS);
            } catch (InterruptedException ignored) {
            }
            return "{\"errorCode\":1}";
        });
        server.stop();
        // The server is restarted after the route is added, and the new URL is set before the
        // manager is built.
        System.setProperty("game.server.base.url", server.start());
        manager = new AdConfSyncManager();
        shadowOf(Looper.getMainLooper()).idle(); // the sync starts its request
        // Real time passes here, since the request waits on the network, not on the paused looper.
        Thread.sleep(10_000);
        try {
            assertEquals(60_000, awaitNextSyncDelay());
        } finally {
            // In finally, so the server thread is freed even when the assertion fails.
            answer.countDown();
        }
        // The timed-out sync leaves the asset copy in the store.
        assertEquals(2, source());
    }

    @Test
    public void closeControlsOnMissingZeroAndNegativeValues() {
        manager = new AdConfSyncManager();
        ConfigStore store = ConfigStore.of("obvavoAdConf");
        // An empty control list gives the defaults: 100 for control 1 and 0 for control 2.
        store.putString("adControl", "[]");
        assertEquals(100, manager.getCloseControl1());
        assertEquals(0, manager.getCloseControl2());
        store.putString("adControl", "[{\"code\":\"n_a_c_c_1\",\"value\":\"0\"},{\"code\":\"n_a_c_c_2\",\"value\":\"0\"}]");
        assertEquals(0, manager.getCloseControl1());
        assertEquals(0, manager.getCloseControl2());
        // Negative values read as 0.
        store.putString("adControl", "[{\"code\":\"n_a_c_c_1\",\"value\":\"-5\"},{\"code\":\"n_a_c_c_2\",\"value\":\"-5\"}]");
        assertEquals(0, manager.getCloseControl1());
        assertEquals(0, manager.getCloseControl2());
        store.putString("adControl", "[{\"code\":\"n_a_c_c_1\",\"value\":\"30\"},{\"code\":\"n_a_c_c_2\",\"value\":\"70\"}]");
        assertEquals(30, manager.getCloseControl1());
        assertEquals(70, manager.getCloseControl2());
    }

    @Test
    public void pickWeightedTypeSkipsZeroWeightsAndFallsBackToDefault() {
        // Only type 3 has a positive weight.
        List<AdItem> items = Arrays.asList(new AdItem(2, 0), new AdItem(3, 5), new AdItem(4, 0));
        List<Integer> picked = new ArrayList<>();
        // 200 draws make it very likely a zero-weight type would show up if zero weights were
        // counted.
        for (int i = 0; i < 200; i++) {
            picked.add(AdConfSyncManager.Companion.pickWeightedType(items));
        }
        assertEquals(Collections.nCopies(200, 3), picked);
        // An empty list and null both fall back to AdItem.DEFAULT.type.
        assertEquals(AdItem.DEFAULT.type, AdConfSyncManager.Companion.pickWeightedType(Collections.emptyList()));
        assertEquals(AdItem.DEFAULT.type, AdConfSyncManager.Companion.pickWeightedType(null));
    }
}
