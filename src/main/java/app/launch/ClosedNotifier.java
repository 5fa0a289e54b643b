/*
 * Reports false to the callback; it is posted when sending the authentication request itself
 * throws.
 */
package app.launch;

public final class ClosedNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public ClosedNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.FALSE);
    }
}
