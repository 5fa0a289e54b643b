/*
 * Shared base for ad factories that turn channel configs into load parameters and a weighted
 * queue. Subclasses supply the supported AdType list, and both createAdParams and prepareAdList
 * match each config's type label against it. prepareAdList stores the matching configs in
 * adResult. createAdParams turns one config into an AdSlot map holding placement, type, style and
 * click strategy group. The factory serves as its own coroutine scope, backed by a main-thread
 * scope.
 */
package ads.factory;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import android.app.Activity;

import ads.core.AdType;
import ads.core.AdVersion;
import ads.core.BaseAd;
import ad.config.AdConfSyncManager;
import ad.config.AdConfigTypeToken;
import ads.core.bean.AdItem;
import ads.core.bean.conf.AdConfItem;
import app.startup.util.AdQueue;
import app.startup.util.AdQueueItem;
import app.startup.util.AdSlot;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 广告基础模板
 */
public abstract class BaseAdFactory<TargetAd extends BaseAd> implements CoroutineScope {

    /**
     * MainScope runs coroutines on the Android main dispatcher under a supervisor job, so one
     * failed child does not cancel the others.
     */
    public final CoroutineScope scope = CoroutineScopeKt.MainScope();

    /**
     * Time of the last finished show in epoch milliseconds; the initial 0 lets the first interval
     * check pass for any realistic interval.
     */
    public AtomicLong lastShowTime = new AtomicLong(0);

    /**
     * 上次show完成的时间间隔检测
     */
    public final boolean isIntervalElapsed(Function0<Long> action) {
        // The supplier is read on each call, so a changed remote value applies to the next check.
        long interval = action.invoke();
        // Example: with a 1000 ms interval and a show recorded 400 ms ago, 400 >= 1000 fails and
        // this returns false.
        return System.currentTimeMillis() - lastShowTime.get() >= interval;
    }

    /**
     * 获取广告类型列表
     *
     * @return AdType[]
     */
    public abstract AdType[] getAdTypes();

    /**
     * Null until prepareAdList finds at least one matching config.
     */
    public AdQueue<AdConfItem> adResult;

    public final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * Ads kept per Activity in insertion order.
     */
    public final Map<Activity, TargetAd> adsByActivity = new LinkedHashMap<>();


    public AdSlot createAdParams(AdConfItem adChannelGameDTO) {
        AdType[] adTypes = getAdTypes();
        List<String> adTypeData = new ArrayList<>(adTypes.length);
        for (AdType item : adTypes) {
            adTypeData.add(item.label);
        }
        // A config whose type label is not one of this factory's types is refused with a
        // RuntimeException rather than built.
        if (!adTypeData.contains(adChannelGameDTO.getAdType())) {
            throw new RuntimeException("adType not support");
        }
        int adStyleCode = adChannelGameDTO.getAdStyle();
        AdVersion adStyle = AdVersion.MULTI_STYLE;
        // An unknown style code leaves MULTI_STYLE in place.
        for (AdVersion item : AdVersion.values()) {
            if (item.code == adStyleCode) {
                adStyle = item;
                break;
            }
        }

        AdType adType = AdType.fromLabel(adChannelGameDTO.getAdType(), AdType.FAILED_AD);


        AdSlot params = new AdSlot();
        params.data.put("ad_placement_id", adChannelGameDTO.getPlacementId());
        params.data.put("adType", adType);
        params.data.put("adStyle", adStyle);

        AdItem defaultStrategy = AdItem.DEFAULT;
        // Strategy codes outside 1..4 fall back to 1; code 4 reads the strategy list from JSON
        int clickStrategy = adChannelGameDTO.getClickStrategy();
        if (clickStrategy < 1 || clickStrategy > 4) {
            clickStrategy = 1;
        }
        List<AdItem> clickStrategyGroup;
        if (clickStrategy != 4) {
            // Example: strategy 2 becomes a single AdItem(2, 1), while strategy 0 is first clamped
            // to 1.
            clickStrategyGroup = CollectionsKt.listOf(new AdItem[]{new AdItem(clickStrategy, 1)});
        } else {
            try {
                List<AdConfSyncManager.Companion.TypeWeight> configs = AdConfSyncManager.Companion
                        .getInstance()
                        .getGson()
                        .fromJson(adChannelGameDTO.getClickStrategyGroup(), new AdConfigTypeToken().getType());
                // A JSON null or an empty list, and any parse error below, each yield just
                // AdItem.DEFAULT.
                if (configs == null || configs.isEmpty()) {
                    clickStrategyGroup = CollectionsKt.listOf(new AdItem[]{defaultStrategy});
                } else {
                    clickStrategyGroup = new ArrayList<>();
                    for (AdConfSyncManager.Companion.TypeWeight config : configs) {
                        clickStrategyGroup.add(new AdItem(config.getType(), config.getWeight()));
                    }
                }
            } catch (Throwable e) {
                clickStrategyGroup = CollectionsKt.listOf(new AdItem[]{defaultStrategy});
            }
        }
        params.data.put("adClickStrategyGroup", clickStrategyGroup);
        return params;
    }

    /**
     * 刷新缓存的广告
     */
    public void prepareAdList(List<? extends AdConfItem> adChannelGameDTOS) {
        AdType[] adTypes = getAdTypes();
        List<String> adTypeData = new ArrayList<>(adTypes.length);
        for (AdType item : adTypes) {
            adTypeData.add(item.label);
        }
        ArrayList<AdConfItem> adTypeDTOs = new ArrayList<>();
        // Filtering keeps the configs' order, so the queue items follow the input list.
        for (AdConfItem channelItem : adChannelGameDTOS) {
            if (adTypeData.contains(channelItem.getAdType())) {
                adTypeDTOs.add(channelItem);
            }
        }
        // With no matching config, the previous adResult is kept as it was.
        if (adTypeDTOs.isEmpty()) {
            return;
        }
        List<AdQueueItem<AdConfItem>> adResultConfig = new ArrayList<>();
        for (AdConfItem item : adTypeDTOs) {
            int weight = item.getWeight();
            // Queue weight comes from the channel config.
            AdQueueItem<AdConfItem> adQueueItem = new AdQueueItem<>(item, weight);
            adResultConfig.add(adQueueItem);
        }
        // Each call replaces the whole queue rather than merging it with the earlier one.
        this.adResult = new AdQueue<>(adResultConfig, null);
    }


    @Override
    public CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
