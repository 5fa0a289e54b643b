/*
 * Checks the template ad path from load to display. loadAndShow runs the loader with a
 * TemplateAdLoadHandler into a TemplateAdHolder and drains the main looper. It then wires the
 * holder's controller to a fresh FrameLayout and runs CreateViewTask when an ad was loaded. Both
 * listeners append to the shared events list, so each test asserts the exact order of load, show,
 * click, dismiss and failure callbacks.
 */
package ad.template.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.miui.zeus.mimo.sdk.TemplateAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ads.mimo.sdk.core.lib.loader.AdLoader;
import ads.mimo.sdk.core.lib.loader.model.AdInfo;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TemplateAdTest {
    /**
     * Filled by both listeners in call order; failure entries carry only the numeric code, such as
     * "loadFailed 2001".
     */
    final List<String> events = new ArrayList<>();

    final TemplateAd.TemplateAdLoadListener loadListener = new TemplateAd.TemplateAdLoadListener() {
        public void onAdLoaded() { events.add("loaded"); }
        public void onAdLoadFailed(int code, String msg) { events.add("loadFailed " + code); }
    };

    final TemplateAd.TemplateAdInteractionListener listener = new TemplateAd.TemplateAdInteractionListener() {
        public void onAdShow() { events.add("show"); }
        public void onAdClick() { events.add("click"); }
        public void onAdDismissed() { events.add("dismissed"); }
        public void onAdRenderFailed(int code, String msg) { events.add("renderFailed " + code); }
    };

    /** Loads through the Mimo loader, then shows the loaded ad in a container as the SDK does. */
    TemplateUIController loadAndShow(List<AdInfo> ads) {
        // The holder receives the load results: the loaded adInfo and the controller that is shown
        // afterwards.
        TemplateAdHolder holder = new TemplateAdHolder();
        holder.listener = loadListener;
        new AdLoader(ads, null).load(new TemplateAdLoadHandler(holder));
        // Runs any work the loader posted to the main looper, so the holder is filled before it is
        // read.
        ShadowLooper.idleMainLooper();
        // The container is set on the controller without a null check, so a controller is expected
        // even when the load fails, as in the empty-list case.
        TemplateUIController controller = holder.templateUIController;
        controller.container = new FrameLayout(RuntimeEnvironment.getApplication());
        controller.adInfo = holder.adInfo;
        controller.listener = listener;
        // When the load fails, adInfo stays null and no view is created; the container then stays
        // empty.
        if (holder.adInfo != null) {
            new CreateViewTask(controller, holder.adInfo, listener).run();
        }
        return controller;
    }

    @Test
    public void htmlTemplateShowsInAWebViewAndJsCloseRemovesIt() {
        String html = "<html><body onclick='JSHandler.onClick()'>ad</body></html>";
        TemplateUIController controller = loadAndShow(Collections.singletonList(new AdInfo("template", html)));
        assertSame(controller.view, controller.container.getChildAt(0));
        WebView webView = controller.view.webView;
        // The WebView must receive the template markup unchanged through loadDataWithBaseURL.
        assertEquals(html, shadowOf(webView).getLastLoadDataWithBaseURL().data);
        assertEquals(List.of("loaded", "show"), events);

        // The markup's onclick calls JSHandler, so the handler is looked up under that same name.
        TemplateJsHandler js = (TemplateJsHandler) shadowOf(webView).getJavascriptInterface("JSHandler");
        js.onClick();
        js.onClose();
        // onClose's removal is only checked after the main looper runs.
        ShadowLooper.idleMainLooper();
        assertEquals(0, controller.container.getChildCount());
        assertEquals(List.of("loaded", "show", "click", "dismissed"), events);
    }

    @Test
    public void emptyTemplateFailsRenderAndEmptyLoadFailsLoad() {
        // An empty template still loads ("loaded") but fails to render with code 3008 and adds no
        // view.
        TemplateUIController controller = loadAndShow(Collections.singletonList(new AdInfo("template", "")));
        assertEquals(0, controller.container.getChildCount());
        // The second call adds only "loadFailed 2001"; nothing is rendered.
        loadAndShow(Collections.emptyList());
        assertEquals(List.of("loaded", "renderFailed 3008", "loadFailed 2001"), events);
    }
}
