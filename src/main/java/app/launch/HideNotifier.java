/*
 * Reports false to the callback; AdStatusCallback posts it for a code 0 reply whose authStatus is
 * 0.
 */
package app.launch;

public final class HideNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public HideNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.FALSE);
    }
}
