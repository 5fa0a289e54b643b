/*
 * Reports true to the callback; AdStatusCallback posts it when the auth_status request fails.
 */
package app.launch;

public final class SuccessNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public SuccessNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.TRUE);
    }
}
