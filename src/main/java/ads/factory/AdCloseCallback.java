/*
 * Callback pair telling a caller that an ad was shown or closed.
 */
package ads.factory;

public interface AdCloseCallback {
    void onClose();

    void onShow();
}
