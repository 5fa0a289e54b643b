/*
 * Reports 2 to the callback; ConfigCallback posts it when the auth_status request fails.
 */
package app.launch;

public final class FailNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public FailNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(2);
    }
}
