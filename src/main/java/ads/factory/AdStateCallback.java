/*
 * Callback pair reporting that an ad was shown or that it was closed.
 */
package ads.factory;

public interface AdStateCallback {
    void onClose();

    void onShow();
}
