/*
 * Drives the four ad factories end to end against a stub GameServer. setUp resets the factories'
 * singleton state and stores empty controls, swaps in a recording analytics listener, and builds a
 * GameV2Activity. Each test stores its own controls, hands channels over through
 * AdChannelsCallback, and waits until each listed factory has an adResult. It then starts shows or
 * loads and steps the main looper's clock. The analytics event names, AdReporter log lines,
 * callback calls and each factory's adsByActivity map are the observable results.
 */
package ads.factory;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obvavo.cocosplayer.component.GameV2Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import ad.config.AdConfSyncManager;
import ads.core.AdType;
import ads.core.BannerAd;
import ads.core.bean.conf.AdConfItem;
import ads.core.bean.conf.AdControl;
import ads.network.AdNetwork;
import app.startup.SdkApplication;
import app.startup.analytics.Analytics;
import app.startup.analytics.AnalyticsListener;
import app.startup.util.RandomHolder;
import game.action.AdChannelsCallback;
import game.payload.ActivityRunnable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import stubserver.GameServer;
import testing.Await;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdFactoriesTest {
    private final GameServer server = new GameServer();
    /**
     * Analytics event names such as "s_Banner", in the order they were sent.
     */
    private final List<String> events = new ArrayList<>();
    /**
     * Analytics.current is global, so the listener in place before the test is kept and put back
     * in tearDown.
     */
    private AnalyticsListener previousListener;
    private GameV2Activity activity;

    @Before
    public void setUp() throws Exception {
        SdkApplication.application = RuntimeEnvironment.getApplication();
        server.adSpaceErrorCode = 1; // the sync keeps the controls a test stores
        // Points the SDK's server calls at the stub server for this test.
        System.setProperty("game.server.base.url", server.start());
        previousListener = Analytics.current.getAndSet(new AnalyticsListener() {
            @Override
            public void onEvent(String name) {
                events.add(name);
            }
        });
        // The factories are process-wide singletons, so their loaded result, last show time and
        // per-activity ads are cleared before each test.
        for (BaseAdFactory<?> factory : List.of(BannerAdFactory.getInstance(), IntersAdFactory.getInstance(),
                NativeAdFactory.getInstance(), RewardVideoFactory.getInstance())) {
            factory.adResult = null;
            factory.lastShowTime.set(0);
            factory.adsByActivity.clear();
        }
        // With no arguments this stores an empty list, so earlier tests' controls don't carry
        // over.
        controls();
        activity = Robolectric.buildActivity(GameV2Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        Analytics.current.set(previousListener);
        SdkApplication.adPlatform = AdNetwork.NOTHING;
        server.stop();
        System.clearProperty("game.server.base.url");
    }

    /** Stores the ad controls, as a config sync would: "code", "value", ... */
    private static void controls(String... codeValues) {
        // For example, controls("a", "1", "b", "2") builds
        // [{"code":"a","value":"1"},{"code":"b","value":"2"}]. Arguments must come in pairs; an
        // odd count reads past the end of the array and throws.
        StringBuilder json = new StringBuilder("[");
        for (int i = 0; i < codeValues.length; i += 2) {
            json.append(i == 0 ? "" : ",").append("{\"code\":\"").append(codeValues[i])
                    .append("\",\"value\":\"").append(codeValues[i + 1]).append("\"}");
        }
        List<AdControl> list = new Gson().fromJson(json + "]", new TypeToken<List<AdControl>>() {}.getType());
        AdConfSyncManager.Companion.getInstance().saveAdControls(list);
    }

    /** The game hands its ad channels over, then the factories' inits run. */
    private void channels(String json, BaseAdFactory<?>... filled) throws InterruptedException {
        // Each factory's adResult was nulled in setUp, so waiting for it to be non-null means that
        // factory's init from these channels has finished.
        List<AdConfItem> list = new Gson().fromJson(json, new TypeToken<List<AdConfItem>>() {}.getType());
        new AdChannelsCallback(activity).onResult(list);
        for (BaseAdFactory<?> factory : filled) {
            Await.await(() -> factory.adResult != null);
        }
    }

    private static void idle(long ms) {
        // Advances the main looper's clock by ms and runs every task that falls due; idle(0) runs
        // only the tasks already due.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void bannerLoadsIntoTheContainerAfterSkippingAnEmptyPlacement() throws Exception {
        SdkApplication.adPlatform = AdNetwork.XIAOMI;
        BannerAdFactory factory = BannerAdFactory.getInstance();
        channels("[{\"adType\":\"banner\",\"placementId\":\"b-2\",\"weight\":1},"
                + "{\"adType\":\"banner\",\"placementId\":\"\",\"weight\":1}]", factory);
        RandomHolder.random.setSeed(0); // the first draw is the empty placement
        // Clears earlier log lines so that failedLoads sees only this run's reports.
        ShadowLog.clear();
        new ActivityRunnable(0).run();
        idle(0);

        FrameLayout container = factory.getBannerLayout(activity);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertEquals(1, container.getChildCount());
        // With both placements weighted 1, the seeded draw first picks the empty one, whose load
        // fails; the factory then moves on to b-2.
        assertEquals("b-2", ((BannerAd) container.getChildAt(0)).getPlacementId());
        // The failed load of the empty placement is logged with nothing after "placement=", and
        // only the successful banner is reported as shown.
        assertEquals(List.of("load_ad_failed placement="), failedLoads());
        assertEquals(List.of("s_Banner"), events);
    }

    private static List<String> failedLoads() {
        List<String> failed = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdReporter")) {
            // Keeps the text before " ad=", so "load_ad_failed placement=x ad=..." becomes
            // "load_ad_failed placement=x".
            if (item.msg.startsWith("load_ad_failed")) failed.add(item.msg.split(" ad=")[0]);
        }
        return failed;
    }

    @Test
    public void autoRefreshShowsTheNextBannerAfterItsPeriod() throws Exception {
        SdkApplication.adPlatform = AdNetwork.XIAOMI;
        controls("autoRefreshBannerTime", "40000", "showBannerIntervalTime", "0"); // the gate reads the wall clock
        BannerAdFactory factory = BannerAdFactory.getInstance();
        channels("[{\"adType\":\"banner\",\"placementId\":\"b-1\",\"weight\":1}]", factory);
        new ActivityRunnable(0).run();
        idle(0);
        FrameLayout container = factory.getBannerLayout(activity);
        View first = container.getChildAt(0);

        // At 39 s of the 40 s period the first banner is still in place.
        idle(39_000);
        assertSame(first, container.getChildAt(0));
        // Reaching 40 s in total swaps in a new banner that replaces the first one, so there is
        // still one child and a second "s_Banner" is sent.
        idle(1_000);
        assertEquals(1, container.getChildCount());
        assertNotSame(first, container.getChildAt(0));
        assertEquals(List.of("s_Banner", "s_Banner"), events);
    }

    @Test
    public void withoutAnAdapterRewardVideoEndsInNoAdInterstitialInReadyAndNativeInClose() throws Exception {
        // VIVO has no adapter here, so every load fails.
        SdkApplication.adPlatform = AdNetwork.VIVO;
        List<String> calls = new ArrayList<>();
        channels("[{\"adType\":\"reward_video\",\"placementId\":\"r-1\",\"weight\":1},"
                        + "{\"adType\":\"interstitial\",\"placementId\":\"i-1\",\"weight\":1},"
                        + "{\"adType\":\"native\",\"placementId\":\"n-1\",\"weight\":1}]",
                RewardVideoFactory.getInstance(), IntersAdFactory.getInstance(), NativeAdFactory.getInstance());
        new RewardShowTask(RewardVideoFactory.getInstance(), activity, new AdResultCallback() {
            public void onResult(boolean result) { calls.add("result " + result); }
            public void onNoAd() { calls.add("noAd"); }
        }).start();
        new IntersShowTask(IntersAdFactory.getInstance(), activity, null, readyRecorder(calls)).start();
        idle(0);

        // A failed reward load ends in onNoAd, while a failed interstitial still calls onReady.
        assertEquals(List.of("noAd", "ready"), calls);
        // both loaded, failed and left no ad
        assertTrue(RewardVideoFactory.getInstance().adsByActivity.containsKey(activity));
        assertTrue(IntersAdFactory.getInstance().adsByActivity.containsKey(activity));
        assertNull(IntersAdFactory.getInstance().adsByActivity.get(activity));

        NativeAdFactory nativeFactory = NativeAdFactory.getInstance();
        nativeFactory.showNativeAd(activity, new FrameLayout.LayoutParams(-1, -2), 0, new AdStateCallback() {
            public void onClose() { calls.add("close"); }
            public void onShow() { calls.add("show"); }
        });
        // The native result arrives off the test thread, so the test waits for the close call and
        // for the factory's loading flag to clear.
        Await.await(() -> calls.size() == 3 && !nativeFactory.loading.get());
        assertEquals(List.of("noAd", "ready", "close"), calls);
        assertTrue(nativeFactory.adsByActivity.containsKey(activity));
        assertNull(nativeFactory.adsByActivity.get(activity));
        // A native ad that never loaded sends no show event.
        assertFalse(events.contains("s_Native"));
    }

    private static AdStateListener readyRecorder(List<String> calls) {
        return new AdStateListener() {
            public void onReady() { calls.add("ready"); }
            public void onRelease() { calls.add("release"); }
        };
    }

    @Test
    public void interstitialInsideItsIntervalIsRefusedBeforeLoading() throws Exception {
        controls("showIntersIntervalTime", "30000");
        IntersAdFactory factory = IntersAdFactory.getInstance();
        channels("[{\"adType\":\"interstitial\",\"placementId\":\"i-1\",\"weight\":1}]", factory);
        List<String> calls = new ArrayList<>();
        // 29 s since the last show is inside the 30 s interval, so the show is refused: onReady is
        // called and no ad is created for the activity.
        factory.lastShowTime.set(System.currentTimeMillis() - 29_000);
        new IntersShowTask(factory, activity, null, readyRecorder(calls)).start();
        idle(0);
        assertEquals(List.of("ready"), calls);
        assertFalse(factory.adsByActivity.containsKey(activity)); // no ad was made

        // At 31 s the interval has passed, so the task loads and records the activity.
        factory.lastShowTime.set(System.currentTimeMillis() - 31_000);
        new IntersShowTask(factory, activity, null, readyRecorder(calls)).start();
        idle(0);
        assertEquals(List.of("ready", "ready"), calls);
        assertTrue(factory.adsByActivity.containsKey(activity));
    }

    /** Starts a load on the test's thread; it stops at its first switch to the main thread and is cancelled there. */
    private static void assertACancelledLoadReleases(BaseAdFactory<?> factory,
            Function2<CoroutineScope, Continuation<? super Unit>, Object> load) {
        // The Unconfined dispatcher runs the load on this thread until it first suspends, so the
        // loading flag is already set when launch returns.
        Job job = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getUnconfined(), CoroutineStart.DEFAULT, load);
        assertTrue(factory.loading.get());
        job.cancel(null);
        // Lets the main looper run the cancelled continuation, which must clear the loading flag
        // so a later load of the same factory can start.
        idle(0);
        assertTrue(job.isCancelled());
        assertFalse(factory.loading.get());
    }

    @Test
    public void aLoadCancelledOnItsWayLetsTheNextLoadOfItsFactoryRun() throws Exception {
        BannerAdFactory banner = BannerAdFactory.getInstance();
        IntersAdFactory inters = IntersAdFactory.getInstance();
        NativeAdFactory nativeFactory = NativeAdFactory.getInstance();
        RewardVideoFactory reward = RewardVideoFactory.getInstance();
        // All four factories are filled first, so each load below gets a non-null adResult.
        channels("[{\"adType\":\"banner\",\"placementId\":\"b-1\",\"weight\":1},"
                        + "{\"adType\":\"reward_video\",\"placementId\":\"r-1\",\"weight\":1},"
                        + "{\"adType\":\"interstitial\",\"placementId\":\"i-1\",\"weight\":1},"
                        + "{\"adType\":\"native\",\"placementId\":\"n-1\",\"weight\":1}]",
                banner, inters, nativeFactory, reward);
        assertACancelledLoadReleases(banner, (scope, c) ->
                new BannerAdLoadCoroutine(banner, activity, banner.adResult, null).invoke(c));
        assertACancelledLoadReleases(inters, (scope, c) ->
                new IntersLoadAndShowTask(inters, inters.adResult, null, activity, null).run(c));
        assertACancelledLoadReleases(nativeFactory, (scope, c) -> new NativeAdShowCoroutine(nativeFactory, activity,
                nativeFactory.adResult, new FrameLayout.LayoutParams(-1, -2), 0, null).invoke(c));
        assertACancelledLoadReleases(reward, (scope, c) ->
                new RewardLoadAndShowTask(reward, reward.adResult, activity, null).run(c));
    }

    @Test
    public void switchListReadsTwoWeightsElseFallsBackToTheCloseControls() {
        // The same instance is reused while the controls change, so buildSwaList reads the
        // controls each time it is called.
        AdSwitchConfig config = AdSwitchConfig.lazyInstance.getValue();
        for (String value : new String[]{"3+1", "3+x", "1+2+3"}) {
            controls("nativeBannerMT", value, "n_a_c_c_1", "40", "n_a_c_c_2", "5");
            // "3+1" yields the weights 3 and 1, while "3+x" (not a number) and "1+2+3" (three
            // parts) fall back to n_a_c_c_1 = 40 and n_a_c_c_2 = 5.
            String expected = value.equals("3+1") ? "[true(3), false(1)]" : "[true(40), false(5)]";
            // The tested value is passed as the assertion message, so a failure names the input.
            assertEquals(value, expected, config.buildSwaList(AdType.NATIVE_BANNER_AD).items.toString());
        }
    }
}
