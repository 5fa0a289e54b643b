/*
 * Drives SdkApplication.attachBaseContext through a first start and through a start that already
 * has the certificate. On a first start the call blocks, so it runs on its own thread. The test
 * waits for the lock file in the cache dir, checks that the thread still waits and that
 * AgreementAuthActivity was launched, then clicks refuse in that very window. The start then ends
 * with no certificate, a home intent and the process killed. With the certificate file present,
 * the start returns at once, launches nothing and sets the static application.
 */
package app.startup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Process;

import com.obvavo.core.R;
import com.obvavo.core.component.AgreementAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;

import testing.Await;

/** The agreement gate in AgreementApplication.attachBaseContext, answered by the real window. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AgreementGateTest {
    private final Application base = RuntimeEnvironment.getApplication();

    @Test
    public void firstStartWaitsForTheWindowAndARefusalSendsTheAppHome() throws Exception {
        SdkApplication app = new SdkApplication();
        // attachBaseContext blocks until the window answers, so it cannot run on the test thread.
        // A daemon thread keeps a start that never ends from holding the JVM open.
        Thread start = new Thread(() -> app.attachBaseContext(base));
        start.setDaemon(true);
        start.start();
        File lock = new File(base.getCacheDir(), "request_agreement_auth.lock");
        Await.await(lock::exists);
        // The 300 ms pause shows the start is blocked on the answer, not merely slow to finish.
        Thread.sleep(300);
        assertTrue("the start waits for the answer", start.isAlive());
        Intent window = shadowOf(base).getNextStartedActivity();
        assertEquals(AgreementAuthActivity.class.getName(), window.getComponent().getClassName());

        // The activity is built from the launched intent itself, so the refuse click reaches the
        // window the gate is waiting on.
        Robolectric.buildActivity(AgreementAuthActivity.class, window).setup().get()
                .findViewById(R.id.refuse).performClick();
        start.join(5000);
        assertFalse(start.isAlive());
        assertFalse(new File(base.getFilesDir(), "agreement_auth.cert").exists());
        assertTrue(shadowOf(base).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void withTheCertificateTheStartGoesStraightOn() throws Exception {
        // createNewFile returns true only if the file did not exist, so this also checks that the
        // test starts without a certificate.
        assertTrue(new File(base.getFilesDir(), "agreement_auth.cert").createNewFile());
        SdkApplication app = new SdkApplication();
        app.attachBaseContext(base);
        assertNull(shadowOf(base).getNextStartedActivity());
        assertSame(app, SdkApplication.application);
    }
}
