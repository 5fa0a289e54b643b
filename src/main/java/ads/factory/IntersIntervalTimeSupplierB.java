package ads.factory;

import ad.config.AdConfSyncManager;

/**
 * Identical to IntersIntervalTimeSupplier: same key and the same 1000 ms default.
 */
public final class IntersIntervalTimeSupplierB extends i.o.b.f_2 implements i.o.a.a<Long> {

    public static final IntersIntervalTimeSupplierB INSTANCE = new IntersIntervalTimeSupplierB();

    public IntersIntervalTimeSupplierB() {
        super(0);
    }

    @Override
    public final Long a() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showIntersIntervalTime", 1000L);

    }
}
