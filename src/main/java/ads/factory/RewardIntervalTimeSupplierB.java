package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ad.config.AdConfSyncManager;

/**
 * Same key and 1000 ms default as RewardIntervalTimeSupplier, so both give identical values.
 */
public final class RewardIntervalTimeSupplierB extends Lambda<Long> implements Function0<Long> {

    public static final RewardIntervalTimeSupplierB INSTANCE = new RewardIntervalTimeSupplierB();

    public RewardIntervalTimeSupplierB() {
        super(0);
    }

    @Override
    public final Long invoke() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showRewardIntervalTime", 1000L);

    }
}
