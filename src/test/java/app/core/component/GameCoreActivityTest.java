/*
 * Checks GameV2Activity's startup under an agreed application. The logo stays until the permission
 * request is answered and then hides after a wait and a fade; only then do tasks queued on
 * mWaitRunHost run. The permission request is skipped when the stored last-request time in
 * "obvavoConf" is less than 24 hours old.
 */
package app.core.component;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.obvavo.core.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import app.startup.util.ConfigStore;
import com.obvavo.cocosplayer.component.GameV2Activity;

@RunWith(RobolectricTestRunner.class)
@Config(application = testing.AgreedApplication.class)
public class GameCoreActivityTest {
    /**
     * One hour in milliseconds: 3,600,000.
     */
    private static final long HOUR = 60 * 60 * 1000L;

    private static void idle(long ms) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void logoHidesFourSecondsAfterThePermissionAnswerThenWaitingTasksRun() {
        GameV2Activity activity = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        idle(0);
        // The logo is the second child of the game content's parent.
        View logo = ((ViewGroup) activity.findViewById(R.id.game_content).getParent()).getChildAt(1);
        assertEquals(View.VISIBLE, logo.getVisibility());
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        assertEquals(3, asked.length);
        AtomicBoolean ran = new AtomicBoolean();
        // Queued while the logo is shown, so the task has to wait until the logo hides.
        activity.mWaitRunHost.runOrWait(() -> ran.set(true));

        idle(10_000); // no answer yet: the logo stays
        assertEquals(View.VISIBLE, logo.getVisibility());
        // All three permissions are denied (-1 is PERMISSION_DENIED); the answer alone starts the
        // hide countdown.
        activity.onRequestPermissionsResult(3000101, asked, new int[]{-1, -1, -1});
        // 3.9 s is still inside the 4 s wait.
        idle(3_900);
        assertEquals(View.VISIBLE, logo.getVisibility());
        assertFalse(ran.get());
        idle(1_200); // the 4 s wait, then the 1 s fade
        assertEquals(View.GONE, logo.getVisibility());
        assertTrue(ran.get());
    }

    @Test
    public void permissionsAskedLessThan24HoursAgoAreNotAskedAgain() {
        ConfigStore conf = ConfigStore.of("obvavoConf");
        // 23 hours is under the 24-hour limit, so no request is made.
        conf.putLong(GameCoreActivity.LAST_REQUEST_PERMISSION_TIME, System.currentTimeMillis() - 23 * HOUR);
        GameV2Activity activity = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        assertNull(shadowOf(activity).getLastRequestedPermission());

        // At 25 hours the request is made, and the stored time is rewritten to the current time,
        // within an hour of now.
        conf.putLong(GameCoreActivity.LAST_REQUEST_PERMISSION_TIME, System.currentTimeMillis() - 25 * HOUR);
        activity = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        assertNotNull(shadowOf(activity).getLastRequestedPermission());
        assertTrue(System.currentTimeMillis() - conf.getLong(GameCoreActivity.LAST_REQUEST_PERMISSION_TIME, 0) < HOUR);
    }
}
