package ads.factory;

/**
 * Callback carrying a boolean outcome along with a separate success notice.
 */
public interface AdResultCallback {
    void onResult(boolean result);

    void onSuccess();
}
