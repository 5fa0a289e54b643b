package ads.factory;

import ad.config.AdConfSyncManager;

/**
 * Minimum millis between interstitial shows, from "showIntersIntervalTime", default 1000.
 */
public final class IntersIntervalTimeSupplier extends i.o.b.f_2 implements i.o.a.a<Long> {

    public static final IntersIntervalTimeSupplier INSTANCE = new IntersIntervalTimeSupplier();

    public IntersIntervalTimeSupplier() {
        super(0);
    }

    @Override
    public final Long a() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showIntersIntervalTime", 1000L);

    }
}
