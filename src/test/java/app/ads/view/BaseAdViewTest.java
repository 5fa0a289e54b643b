/*
 * Checks that SelfRenderAdView attaches its ad container when it is built and passes load, failure
 * and close callbacks on to the listener in its holder. The container is detached and hidden one
 * second after close, on the main looper.
 */
package app.ads.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.callback.InterstitialAdListener;
import ad.listener.InterstitialListenerHolder;
import ads.core.BaseAd;
import ads.core.model.AdError;
import app.startup.util.AdSlot;
import vendor.adsdk.common.widget.AdContainerLayout;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseAdViewTest {
    @Test
    public void passesLoadFailCloseToItsListenerAndDetachesOneSecondAfterClose() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SelfRenderAdView view = new SelfRenderAdView(activity, new AdSlot());
        // Building the view already places the container in a parent.
        AdContainerLayout container = view.adContainer.value;
        assertNotNull(container.getParent());

        List<String> events = new ArrayList<>();
        ((InterstitialListenerHolder) view.holder).listener.value = new InterstitialAdListener() {
            public void onAdLoaded(BaseAd ad) { events.add("loaded"); }
            public void onAdFailed(BaseAd ad, AdError error) { events.add("failed " + error.code); }
            public void onAdClosed(BaseAd ad) { events.add("closed"); }
        };
        // A null ad is enough here, because the view only passes the call on to its listener.
        view.onAdLoaded(null);
        view.onAdFailed(null, new AdError(3, "no fill"));
        view.onAdClosed(null);
        assertEquals(List.of("loaded", "failed 3", "closed"), events);

        // At 999 ms after close the container is still attached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNotNull(container.getParent());
        // At exactly 1000 ms the posted removal runs: the container loses its parent and becomes
        // GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertNull(container.getParent());
        assertEquals(View.GONE, container.getVisibility());
    }
}
