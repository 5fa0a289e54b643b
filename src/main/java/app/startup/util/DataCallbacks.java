/*
 * Holds Callback, a one-method interface that hands back a result of type T.
 */
package app.startup.util;

public final class DataCallbacks {
    /**
     * Receives a result.
     */
    public interface Callback<T> {
        void onResult(T result);
    }
}
