/*
 * Handles the ad channel list from a data callback. It starts the banner, interstitial, native and
 * reward video factory inits as coroutines on the default dispatcher, with each factory as its own
 * scope, then starts banner auto refresh on the activity. The refresh interval comes from the
 * autoRefreshBannerTime control, which defaults to 35000 ms and is raised to at least 30000 ms.
 */
package game.action;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.obvavo.cocosplayer.component.GameV2Activity;

import ads.factory.BannerAdFactory;
import ads.factory.InitBannerFactoryCoroutine;
import ads.factory.InitFactoryJob;
import ads.factory.InitNativeFactoryCoroutine;
import ads.factory.IntersAdFactory;
import ads.factory.IntersInitFactoryJob;
import ads.factory.NativeAdFactory;
import ads.factory.RewardVideoFactory;
import ad.config.AdConfSyncManager;
import app.startup.util.DataCallbacks;

import java.util.List;

/**
 * 用广告渠道配置初始化各广告工厂，并开启横幅自动刷新
 */
public final class AdChannelsCallback implements DataCallbacks.Callback {

    public final GameV2Activity activity;

    // 构造函数，接收游戏活动实例
    public AdChannelsCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onResult(Object adChannelGameDTOS) {
        GameV2Activity activity = this.activity;
        // This is a raw unchecked cast: a result that is not a List throws ClassCastException
        // before any factory starts.
        List channels = (List) adChannelGameDTOS;

        BannerAdFactory bannerFactory = BannerAdFactory.Companion.getInstance();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The four factories start their inits at the same time on the default dispatcher, with
        // no order between them.
        BuildersKt.launch(bannerFactory, dispatcher, CoroutineStart.DEFAULT, new InitBannerFactoryCoroutine(bannerFactory, channels, null));

        IntersAdFactory intersFactory = IntersAdFactory.Companion.getInstance();
        BuildersKt.launch(intersFactory, dispatcher, CoroutineStart.DEFAULT, new IntersInitFactoryJob(intersFactory, channels, null));

        NativeAdFactory nativeFactory = NativeAdFactory.Companion.getInstance();
        BuildersKt.launch(nativeFactory, dispatcher, CoroutineStart.DEFAULT, new InitNativeFactoryCoroutine(nativeFactory, channels, null));

        RewardVideoFactory rewardFactory = RewardVideoFactory.getInstance();
        BuildersKt.launch(rewardFactory, dispatcher, CoroutineStart.DEFAULT, new InitFactoryJob(rewardFactory, channels, null));

        // 拿到后台的配置,需要多久刷新一次（不少于30秒）
        AdConfSyncManager syncManager = AdConfSyncManager.Companion.getInstance();
        long time = syncManager.getLongControl("autoRefreshBannerTime", 35000L);
        // Example: a configured 20000 becomes 30000, and 45000 stays 45000.
        if (30000L >= time) time = 30000L;
        // Runs as soon as the launches return, without waiting for the launched inits to complete.
        BannerAdFactory.getInstance().startAutoRefresh(time, activity);
    }
}
