/*
 * Starts the app through testing.AgreedApplication, whose background thread answers the agreement.
 * It then checks what the start left behind: the static application, a certificate with the lock
 * removed, the expected ad platform and debug flag, and an ActivityRegistry that follows activity
 * state. The registry part adds a task to an activity's pending list and checks it runs once on
 * resume, and that the active flag follows resume and pause.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import ads.network.AdNetwork;
import app.startup.util.ActivityRegistry;

@RunWith(RobolectricTestRunner.class)
@Config(application = testing.AgreedApplication.class)
public class AppStartTest {
    @Test
    public void agreedAppStartsReadsMetaDataAndTracksActivities() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, SdkApplication.application);
        assertTrue(new File(app.getFilesDir(), "agreement_auth.cert").exists());
        assertFalse(new File(app.getCacheDir(), "request_agreement_auth.lock").exists());
        assertEquals(AdNetwork.XIAOMI, SdkApplication.getAdPlatform());
        assertTrue(SdkApplication.debugEnabled);

        // The registry is registered: it sees the activity and runs a waiting task on resume.
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).create();
        // The registry already holds a state for the activity after create alone. A task added now
        // to pendingTasks should run exactly once when the activity resumes.
        ActivityRegistry.ActivityState state = ActivityRegistry.getInstance().activityStates.get(controller.get());
        AtomicInteger runs = new AtomicInteger();
        state.pendingTasks.add(runs::incrementAndGet);
        controller.start().resume();
        assertTrue(state.active);
        assertEquals(1, runs.get());
        controller.pause();
        assertFalse(state.active);
    }
}
