package app.startup.registry;

public final class ConfigListenerRegistry {
    /**
     * Told the new value when a switch in the config changes.
     */
    public interface ConfigListener {
        void onSwitchChanged(Object value);
    }
}
