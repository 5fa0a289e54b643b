/*
 * Runs the whole app in Robolectric as a scripted session and prints what happened rather than
 * asserting. The static block starts a GameServer whose "c_g_s" control is 1 and publishes its
 * URL; AgreedApplication starts its own server only when that property is unset. The test answers
 * the permission request, lets six seconds of looper time pass, then calls login, banner and
 * reward video through the bridge. After three more seconds it prints the "Cocos" and "Analytics"
 * logs, the toasts, the banner count and any showing dialog.
 */
package testing;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;

import com.obvavo.cocosplayer.bridge.FunctionBridgeContainer;
import com.obvavo.cocosplayer.component.GameV2Activity;
import com.obvavo.core.R;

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

import ads.factory.BannerAdFactory;
import stubserver.GameServer;

/**
 * The start command (README): runs the app from its manifest and plays the host and the game:
 * answers the permission request, waits past the logo, then asks for login, a banner and a reward
 * video through the bridge, and prints what the app did.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AgreedApplication.class)
public class StartApp {
    static {
        try {
            GameServer server = new GameServer();
            server.adSpaceConfig = "{\"adControls\":[{\"code\":\"c_g_s\",\"value\":\"1\"}]}";
            System.setProperty("game.server.base.url", server.start());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Moves the main looper clock on in 100 ms steps and sleeps 20 ms of real time after each, so
     * background threads can progress. run(6000) takes 60 steps, about 1.2 s of real sleep.
     */
    private static void run(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20); // the network and Dispatchers.Default threads
        }
    }

    @Test
    public void start() throws Exception {
        GameV2Activity activity = Robolectric.buildActivity(GameV2Activity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        System.out.println("[host] permissions asked: " + String.join(", ", asked));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The grant results mark the first asked permission as granted (0) and the next two as
        // denied (-1), matching the grant of READ_PHONE_STATE just above.
        activity.onRequestPermissionsResult(3000101, asked, new int[]{0, -1, -1});
        run(6000);
        // The logo is taken as the second child of the game content's parent; it counts as hidden
        // only when GONE.
        View logo = ((ViewGroup) activity.findViewById(R.id.game_content).getParent()).getChildAt(1);
        System.out.println("[app] logo " + (logo.getVisibility() == View.GONE ? "hidden" : "shown"));

        System.out.println("[game] login, banner, reward video");
        FunctionBridgeContainer.login();
        FunctionBridgeContainer.showBanner();
        FunctionBridgeContainer.showRewardVideo();
        run(3000);

        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.tag.equals("Cocos")) System.out.println("[js] " + item.msg);
            if (item.tag.equals("Analytics")) System.out.println("[analytics] " + item.msg);
        }
        System.out.println("[toast] " + ShadowToast.shownToastCount() + " shown, last: " + ShadowToast.getTextOfLatestToast());
        // The number of children in the activity's banner layout shows how many banners are on
        // screen.
        System.out.println("[ads] banners on screen: " + BannerAdFactory.getInstance().getBannerLayout(activity).getChildCount());
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("[dialog] " + (dialog != null && dialog.isShowing() ? dialog.getClass().getSimpleName() : "none"));
    }
}
