/*
 * Unwraps an auth_status reply into an Integer for the callback through the delayed executor. A
 * code 0 reply with data passes its chaNum. An error code, missing data or a network error all
 * pass 2.
 */
package app.launch;

import app.startup.net.HttpClient;
import app.startup.util.DelayedExecutor;

public class ConfigCallback implements HttpClient.HttpCallback {
    public final AuthConfig.Callback callback;

    public ConfigCallback(AuthConfig provider, AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        AuthConfig.AuthStatusResponse authStatusResponse = (AuthConfig.AuthStatusResponse) result;
        if (AuthConfig.AuthStatusResponse.getCode(authStatusResponse) == 0 && AuthConfig.AuthStatusResponse.getData(authStatusResponse) != null) {
            DelayedExecutor.post(new AuthDataNotifier(this.callback, authStatusResponse));
        } else {
            DelayedExecutor.post(new ErrorNotifier(this.callback));
        }
    }

    @Override
    public void onError(String str) {
        DelayedExecutor.post(new FailNotifier(this.callback));
    }
}
