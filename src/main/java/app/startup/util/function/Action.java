package app.startup.util.function;

/**
 * Does something with a value.
 */
public interface Action<T> {
    /**
     * Returns nothing; the value is used only for side effects.
     */
    void accept(T value);
}
