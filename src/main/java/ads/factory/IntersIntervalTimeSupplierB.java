package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ad.config.AdConfSyncManager;

/**
 * Identical to IntersIntervalTimeSupplier: same key and the same 1000 ms default.
 */
public final class IntersIntervalTimeSupplierB extends Lambda<Long> implements Function0<Long> {

    public static final IntersIntervalTimeSupplierB INSTANCE = new IntersIntervalTimeSupplierB();

    public IntersIntervalTimeSupplierB() {
        super(0);
    }

    @Override
    public final Long invoke() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showIntersIntervalTime", 1000L);

    }
}
