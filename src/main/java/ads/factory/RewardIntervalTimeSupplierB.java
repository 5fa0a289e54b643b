package ads.factory;

import ad.config.AdConfSyncManager;

/**
 * Same key and 1000 ms default as RewardIntervalTimeSupplier, so both give identical values.
 */
public final class RewardIntervalTimeSupplierB extends i.o.b.f_2 implements i.o.a.a<Long> {

    public static final RewardIntervalTimeSupplierB INSTANCE = new RewardIntervalTimeSupplierB();

    public RewardIntervalTimeSupplierB() {
        super(0);
    }

    @Override
    public final Long a() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showRewardIntervalTime", 1000L);

    }
}
