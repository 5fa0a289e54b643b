/*
 * Calls FunctionBridgeContainer's static bridge methods with a GameV2Activity built by Robolectric
 * under AgreedApplication, and checks what reaches the device and the game. One GameServer,
 * started in @BeforeClass with its URL in the system property, serves every test; each test sets
 * only the fields it needs. Messages sent to the game are read back from the "Cocos" log tag
 * through ShadowLog. The tests cover the more-game switch sync, vibrate clamping, the back-key
 * exit dialog, the agreement pages in a WebView dialog, and the toast and play-time report through
 * the Analytics listener.
 */
package com.obvavo.cocosplayer.bridge;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.os.Vibrator;
import android.webkit.WebView;

import com.obvavo.cocosplayer.component.GameV2Activity;
import com.obvavo.core.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfSyncManager;
import testing.Await;
import app.startup.analytics.Analytics;
import app.startup.analytics.AnalyticsListener;
import app.startup.util.AdSlot;
import app.startup.util.ConfigStore;
import stubserver.GameServer;

/** What the game asks through the bridge, on the launcher of the real app. */
@RunWith(RobolectricTestRunner.class)
@Config(application = testing.AgreedApplication.class)
public class FunctionBridgeContainerTest {
    private static final GameServer server = new GameServer();

    @BeforeClass
    public static void startServer() throws Exception {
        System.setProperty("game.server.base.url", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static void serverSwitch(int value) {
        // Builds a config with a single "c_g_s" ad control. For example, 5 gives
        // {"adControls":[{"code":"c_g_s","value":"5"}]}.
        server.adSpaceConfig = "{\"adControls\":[{\"code\":\"c_g_s\",\"value\":\"" + value + "\"}]}";
    }

    /**
     * Waits until at least count "Cocos" log entries exist, then returns the count-th one,
     * counting from 1. Logs pile up, so 1 picks the first sync's message and 2 the next.
     */
    private static String awaitJs(int count) throws InterruptedException {
        Await.await(() -> ShadowLog.getLogsForTag("Cocos").size() >= count);
        return ShadowLog.getLogsForTag("Cocos").get(count - 1).msg;
    }

    @Test
    public void theSyncedMoreGameSwitchIsStoredAsZeroOrOneAndSentToTheGame() throws Exception {
        // A switch value of 5 is stored under "c_g_s_k" as 1 and sent to the game with code 1.
        serverSwitch(5);
        Robolectric.buildActivity(GameV2Activity.class).setup();
        // A sync (the app's singleton may come from an earlier test's start in this JVM).
        AdConfSyncManager.Companion.getInstance().startSync(RuntimeEnvironment.getApplication());
        assertEquals("ly.onMoreGameSwitchCallback({\"code\":1,\"data\":\"\"});", awaitJs(1));
        assertEquals(1, ConfigStore.of("obvavoConf").getInt("c_g_s_k", -1));

        // A value of -3 is stored as 0 and sent with code 0.
        serverSwitch(-3);
        // Moving the main looper clock on five minutes runs the next scheduled sync, which fetches
        // the new value.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(5)); // the next sync
        assertEquals("ly.onMoreGameSwitchCallback({\"code\":0,\"data\":\"\"});", awaitJs(2));
        assertEquals(0, ConfigStore.of("obvavoConf").getInt("c_g_s_k", -1));
    }

    @Test
    public void vibrateKeepsTheTimeBetween300And5000MsAndTakesAnyStrength() {
        Robolectric.buildActivity(GameV2Activity.class).setup();
        Vibrator vibrator = (Vibrator) RuntimeEnvironment.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
        // The time is clamped: 100 ms becomes 300 and 9000 ms becomes 5000. Strengths 0 and 150
        // leave 1000 and 2000 ms unchanged. Each call is followed by idling the main looper before
        // the shadow vibrator is read.
        FunctionBridgeContainer.vibrate(50, 100);
        shadowOf(getMainLooper()).idle();
        assertEquals(300, shadowOf(vibrator).getMilliseconds());
        FunctionBridgeContainer.vibrate(50, 9000);
        shadowOf(getMainLooper()).idle();
        assertEquals(5000, shadowOf(vibrator).getMilliseconds());
        FunctionBridgeContainer.vibrate(0, 1000);
        shadowOf(getMainLooper()).idle();
        assertEquals(1000, shadowOf(vibrator).getMilliseconds());
        FunctionBridgeContainer.vibrate(150, 2000);
        shadowOf(getMainLooper()).idle();
        assertEquals(2000, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void theBackKeyShowsTheExitDialogWhoseRefuseRestartsTheApp() {
        GameV2Activity activity = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        Application app = RuntimeEnvironment.getApplication();
        // On the first back press, agree only closes the dialog and the process stays alive.
        activity.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.agree).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));

        // On the second back press, refuse relaunches GameV2Activity with FLAG_ACTIVITY_CLEAR_TASK
        // set and kills the process.
        activity.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.refuse).performClick();
        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(GameV2Activity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void theAgreementPagesOpenTheirPackagedPagesInADialog() {
        Robolectric.buildActivity(GameV2Activity.class).setup();
        FunctionBridgeContainer.showUserAgreement();
        assertEquals("file:///android_asset/user_agreement.html", shownPage());
        FunctionBridgeContainer.showPrivacyPolicy();
        assertEquals("file:///android_asset/privacy_policy.html", shownPage());
    }

    /**
     * Idles the main looper, takes the latest alert dialog, requires it to be showing, and reads
     * the last URL loaded by its view. The cast means the dialog's view must be a WebView.
     */
    private static String shownPage() {
        shadowOf(getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return shadowOf((WebView) shadowOf(dialog).getView()).getLastLoadedUrl();
    }

    @Test
    public void theGamesToastShowsAndItsPlayTimeIsReported() {
        Robolectric.buildActivity(GameV2Activity.class).setup();
        List<String> logged = new ArrayList<>();
        // getAndSet swaps in a recording listener, and the finally block puts back the previous
        // one even if a call throws, so later tests in this JVM keep the old listener.
        AnalyticsListener previous = Analytics.current.getAndSet(new AnalyticsListener() {
            @Override
            public void logEvent(String name, AdSlot params) {
                // Records each event as name, game and duration; the call below gives
                // "game_duration g-1 42".
                logged.add(name + " " + params.data.get("game") + " " + params.data.get("duration"));
            }
        });
        try {
            FunctionBridgeContainer.showToast("hello");
            FunctionBridgeContainer.reportGameDuration("g-1", 42);
            shadowOf(getMainLooper()).idle();
        } finally {
            Analytics.current.set(previous);
        }
        assertEquals("hello", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("game_duration g-1 42"), logged);
    }
}
