package ads.factory;

/**
 * Callback carrying a boolean outcome along with a no-ad notice.
 */
public interface AdResultCallback {
    void onResult(boolean result);

    void onNoAd();
}
