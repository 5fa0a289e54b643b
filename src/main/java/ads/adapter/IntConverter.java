/*
 * Mapper that casts its input to Integer and returns the same number, boxed again. A null input
 * throws NullPointerException on unboxing, and a non-Integer input throws ClassCastException.
 */
package ads.adapter;

import ads.core.AdType;
import ad.config.AdConfSyncManager;
import app.startup.util.function.Mapper;

public final class IntConverter implements Mapper {
    public final AdType adType;

    @Override
    public final Object map(Object o) {
        Integer value = (Integer) o;
        AdConfSyncManager manager = AdConfSyncManager.Companion.getInstance();
        int intValue = value;
        return intValue;
    }

    public IntConverter(AdType adType) {
        this.adType = adType;
    }
}
