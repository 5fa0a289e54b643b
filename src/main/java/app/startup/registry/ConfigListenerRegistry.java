package app.startup.registry;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ConfigListenerRegistry {
    /**
     * A concurrent map, so registering and notifying may happen on different threads.
     */
    private static final Map<String, ConfigListener> listeners = new ConcurrentHashMap<>();

    /**
     * Told the new value when a switch in the config changes.
     */
    public interface ConfigListener {
        void onSwitchChanged(Object value);
    }

    /**
     * Sets the one listener of the switch named code (a later one replaces it).
     */
    public static void register(String code, ConfigListener listener) {
        listeners.put(code, listener);
    }

    /**
     * Runs the listener on the caller's thread. A code with no listener is ignored.
     */
    public static void notifyChanged(String code, Object value) {
        ConfigListener listener = listeners.get(code);
        if (listener != null) {
            listener.onSwitchChanged(value);
        }
    }
}
