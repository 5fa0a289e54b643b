/*
 * Runs on the delayed executor to pass the reply's chaNum, boxed as an Integer, to the callback;
 * the reply must carry non-null data.
 */
package app.launch;

public final class AuthDataNotifier implements Runnable {
    public final AuthConfig.Callback callback;
    public final AuthConfig.AuthStatusResponse response;

    public AuthDataNotifier(AuthConfig.Callback callback, AuthConfig.AuthStatusResponse authStatusResponse) {
        this.callback = callback;
        this.response = authStatusResponse;
    }

    @Override
    public final void run() {
        this.callback.accept(Integer.valueOf(AuthConfig.AuthStatusResponse.getData(this.response).chaNum));
    }
}
