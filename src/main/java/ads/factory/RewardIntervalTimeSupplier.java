package ads.factory;

import ad.config.AdConfSyncManager;

/**
 * Minimum millis between reward shows, from config "showRewardIntervalTime", default 1000.
 */
public final class RewardIntervalTimeSupplier extends i.o.b.f_2 implements i.o.a.a<Long> {

    public static final RewardIntervalTimeSupplier INSTANCE = new RewardIntervalTimeSupplier();

    public RewardIntervalTimeSupplier() {
        super(0);
    }

    @Override
    public final Long a() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showRewardIntervalTime", 1000L);

    }
}
