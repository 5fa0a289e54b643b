package ads.adapter;

import ads.core.AdType;
import ad.config.AdConfSyncManager;
import app.sdk.common.util.Converters;

/**
 * Converts a boxed Integer to an int and returns it reboxed.
 */
public final class IntConverter implements Converters.Converter {
    public final AdType adType;

    @Override
    public final Object convert(Object o) {
        // A null input throws when it is unboxed on the next use.
        Integer value = (Integer) o;
        AdConfSyncManager manager = AdConfSyncManager.Companion.get();
        int intValue = value;
        return intValue;
    }

    public IntConverter(AdType adType) {
        this.adType = adType;
    }
}
