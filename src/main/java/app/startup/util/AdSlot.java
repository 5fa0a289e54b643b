package app.startup.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A map of named parameters.
 */
public class AdSlot {
    public final Map<String, Object> data = new HashMap<>();

    /**
     * The value under key, or defaultValue when it is absent.
     */
    @SuppressWarnings("unchecked")
    public <T> T getValue(String key, T defaultValue) {
        Object value = data.get(key);
        // The cast is unchecked. A stored value of another type fails only where the caller uses
        // it as T.
        return value != null ? (T) value : defaultValue;
    }
}
