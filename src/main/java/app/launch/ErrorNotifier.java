/*
 * Reports 2 to the callback; ConfigCallback posts it when a reply has an error code or no data.
 */
package app.launch;

public final class ErrorNotifier implements Runnable {
    public final AuthConfig.Callback callback;

    public ErrorNotifier(AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        this.callback.accept(2);
    }
}
