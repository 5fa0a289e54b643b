/*
 * Single shared reward video ad factory, built lazily on the first getInstance call. SYNCHRONIZED
 * mode means concurrent first calls still get one instance. It declares only the REWARD_VIDEO_AD
 * type, and its static initAds passes a configuration list to prepareAdList.
 */
package ads.factory;

import kotlin.LazyKt;

import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import ads.core.AdType;
import ads.core.RewardVideoAd;

public final class RewardVideoFactory extends BaseAdFactory<RewardVideoAd> {
    public static final RewardVideoFactory DEFAULT_INSTANCE = null;
    public static final Lazy<RewardVideoFactory> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, RewardVideoFactoryLazy.INSTANCE);

    public static final RewardVideoFactory getInstance() {
        return (RewardVideoFactory) lazyInstance.getValue();
    }

    public static final void initAds(RewardVideoFactory rewardVideoFactory, List list) {
        rewardVideoFactory.prepareAdList(list);
    }

    @Override
    public AdType[] getAdTypes() {
        // A new one-element array is returned on each call, so a caller may change it without
        // touching the factory.
        return new AdType[]{AdType.REWARD_VIDEO_AD};
    }
}
