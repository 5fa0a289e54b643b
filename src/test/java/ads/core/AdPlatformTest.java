/*
 * Tests how ad wrappers choose a platform adapter through the static SdkApplication.adPlatform.
 * BannerAd and InterstitialAdImpl are built for a slot, given a Recorder through their load
 * config, and then loaded. A platform without an adapter for that ad type reports
 * AdError.UNSUPPORTED. The Xiaomi banner adapter loads a view into the banner, reports empty
 * placements and empty results as failures, and reports a close.
 */
package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import ad.callback.BannerAdListener;
import ad.callback.RewardAdListener;
import ads.adapter.banner.MiBannerAd;
import ads.core.model.AdError;
import ads.network.AdNetwork;
import app.startup.SdkApplication;
import app.startup.util.AdSlot;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AdPlatformTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * Holds event names followed by the ad and error objects, so assertions can check that the
     * callback got the same wrapper instance.
     */
    private final List<Object> events = new ArrayList<>();

    /**
     * One recorder serves both banner and reward listener types; the ad-type tests use only the
     * banner and load callbacks.
     */
    private final class Recorder implements BannerAdListener, RewardAdListener {
        public void onAdLoaded(BaseAd ad) { events.add("loaded"); events.add(ad); }
        public void onAdFailed(BaseAd ad, AdError error) { events.add("failed"); events.add(ad); events.add(error); }
        public void onAdClosed(BaseAd ad) { events.add("closed"); }
        public void onBannerShown(BaseAd ad) { events.add("shown"); }
        public void onRewardEarned(BaseAd ad) { events.add("earned"); }
        public void onRewardClosed(BaseAd ad) { events.add("rewardClosed"); }
    }

    private static AdSlot slot(String placementId) {
        // Places the placement id under "ad_placement_id" in the slot's data map, where the
        // wrappers read it.
        AdSlot slot = new AdSlot();
        slot.data.put("ad_placement_id", placementId);
        return slot;
    }

    @After
    public void resetPlatform() {
        // adPlatform is static, so each test resets it to keep the platform from leaking into the
        // next test.
        SdkApplication.adPlatform = AdNetwork.NOTHING;
    }

    @Test
    public void adsOfAPlatformWithNoAdapterReportUnsupported() {
        SdkApplication.adPlatform = AdNetwork.VIVO;
        BannerAd banner = new BannerAd(activity, slot("b-1"));
        banner.getBannerApi().getLoadAdConf().withListener(new Recorder());
        banner.getBannerApi().loadAd();
        // Neither a load callback nor a child view is expected, only the single UNSUPPORTED
        // failure.
        assertEquals(List.of("failed", banner, AdError.UNSUPPORTED), events);
        assertEquals(0, banner.getChildCount());

        // Xiaomi has a banner adapter only: its interstitials take the fallback too.
        events.clear();
        SdkApplication.adPlatform = AdNetwork.XIAOMI;
        InterstitialAdImpl inters = new InterstitialAdImpl(activity, slot("i-1"));
        inters.interstitialApi.getLoadAdConf().withListener(new Recorder());
        inters.interstitialApi.loadAd();
        assertEquals(List.of("failed", inters, AdError.UNSUPPORTED), events);
    }

    @Test
    public void xiaomiBannerLoadsIntoItsViewOrReportsAnEmptyPlacementId() {
        SdkApplication.adPlatform = AdNetwork.XIAOMI;
        BannerAd banner = new BannerAd(activity, slot("mi-banner-1"));
        // With XIAOMI selected, the banner's API is the Mi adapter instead of the fallback.
        assertTrue(banner.getBannerApi() instanceof MiBannerAd);
        banner.getBannerApi().getLoadAdConf().withListener(new Recorder());
        banner.getBannerApi().loadAd();
        // The loaded view becomes the banner's only child, and the test expects a height of 210 on
        // the banner's layout params.
        assertEquals(List.of("loaded", banner), events);
        assertEquals(1, banner.getChildCount());
        assertEquals(210, banner.getLayoutParams().height);

        events.clear();
        // An empty placement id fails with error code -100, and nothing is added to the banner.
        BannerAd empty = new BannerAd(activity, slot(""));
        empty.getBannerApi().getLoadAdConf().withListener(new Recorder());
        empty.getBannerApi().loadAd();
        assertEquals(3, events.size());
        assertEquals("failed", events.get(0));
        assertSame(empty, events.get(1));
        assertEquals(-100, ((AdError) events.get(2)).code);
        assertEquals(0, empty.getChildCount());
    }

    @Test
    public void xiaomiBannerTellsItsCloseAndFailsAnEmptyLoad() {
        SdkApplication.adPlatform = AdNetwork.XIAOMI;
        BannerAd banner = new BannerAd(activity, slot("mi-banner-1"));
        banner.getBannerApi().getLoadAdConf().withListener(new Recorder());
        banner.getBannerApi().loadAd();
        events.clear();
        ((ViewGroup) banner.getChildAt(0)).getChildAt(0).performClick(); // the close box
        assertEquals(List.of("closed"), events);
        assertEquals(0, banner.getChildCount());

        events.clear();
        // A listener built directly on the adapter and fed an empty list acts like a load that
        // returned no ads, which must also report a failure.
        new MiBannerAd.BannerListener((MiBannerAd) banner.getBannerApi()).onBannerAdLoaded(List.of());
        assertEquals(3, events.size());
        assertEquals("failed", events.get(0));
    }
}
