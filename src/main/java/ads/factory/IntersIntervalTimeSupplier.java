/*
 * Supplies the interstitial show interval, read from the showIntersIntervalTime control on every
 * invoke with 1000 as the fallback; its Function0<Long> shape fits
 * BaseAdFactory.isIntervalElapsed.
 */
package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ad.config.AdConfSyncManager;

public final class IntersIntervalTimeSupplier extends Lambda<Long> implements Function0<Long> {

    public static final IntersIntervalTimeSupplier INSTANCE = new IntersIntervalTimeSupplier();

    public IntersIntervalTimeSupplier() {
        super(0);
    }

    @Override
    public final Long invoke() {

        return AdConfSyncManager.Companion.getInstance().getLongControl("showIntersIntervalTime", 1000L);

    }
}
