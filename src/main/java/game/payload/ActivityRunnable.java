/*
 * Shows a banner ad on the current game activity by launching a banner show coroutine in the
 * banner factory's scope, with 200 as its float argument.
 */
package game.payload;

import com.obvavo.cocosplayer.bridge.BridgeContainer;
import com.obvavo.cocosplayer.component.GameV2Activity;

import ads.factory.BannerAdFactory;
import ads.factory.BannerAdShowCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.Objects;

/** 在当前游戏Activity上启动协程展示横幅广告 */
public final class ActivityRunnable implements Runnable {

    public final int adId;

    public ActivityRunnable(int adId) {
        this.adId = adId;
    }

    @Override
    public final void run() {
        // The activity is read when the task runs, not at construction, so the banner goes to
        // whichever one is set at that moment.
        GameV2Activity activity = BridgeContainer.sGameActivity;
        // Throws NullPointerException before anything is launched when no game activity is set.
        Objects.requireNonNull(activity);
        BannerAdFactory factory = BannerAdFactory.Companion.getInstance();
        // Launches the banner show coroutine on the factory scope with the default dispatcher and
        // start.
        BuildersKt.launch(factory, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new BannerAdShowCoroutine(factory, activity, 200.0F, null).invoke(continuation));
    }
}
