/*
 * Reports true to the callback; AdStatusCallback posts it for any reply that is not code 0 with
 * authStatus 0.
 */
package app.launch;

public final class ConfirmNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public ConfirmNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.TRUE);
    }
}
