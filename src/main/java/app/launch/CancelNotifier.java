/*
 * Reports false to the callback; AuthResultCallback posts it for a reply with an error code or no
 * data.
 */
package app.launch;

public final class CancelNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public CancelNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.FALSE);
    }
}
