/*
 * Reports the reply's adult flag as a Boolean to the callback; it must run only for a reply with
 * non-null data, as AuthResultCallback checks.
 */
package app.launch;

public final class ResultNotifier implements Runnable {
    public final AuthConfig.Callback callback;
    public final AuthConfig.AuthResponse response;

    public ResultNotifier(AuthConfig.Callback callback, AuthConfig.AuthResponse response) {
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void run() {
        this.callback.accept(Boolean.valueOf(this.response.data.adult));
    }
}
