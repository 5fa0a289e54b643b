package app.launch;

import app.startup.net.HttpClient;
import app.startup.util.DelayedExecutor;

/**
 * Maps an auth status reply to an integer for the callback.
 */
public class ConfigCallback implements HttpClient.HttpCallback {
    public final AuthConfig.Callback callback;

    public ConfigCallback(AuthConfig provider, AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object obj) {
        AuthConfig.Callback callback2;
        AuthConfig.AuthStatusResponse authStatusResponse = (AuthConfig.AuthStatusResponse) obj;
        // On success, the chaNum value goes to the callback; otherwise 2 is passed.
        if (AuthConfig.AuthStatusResponse.getCode(authStatusResponse) == 0 && AuthConfig.AuthStatusResponse.getData(authStatusResponse) != null) {
            callback2 = this.callback;
            DelayedExecutor.post(new AuthDataNotifier(callback2, authStatusResponse));
        } else {
            callback2 = this.callback;
            DelayedExecutor.post(new ErrorNotifier(callback2));
        }
    }

    @Override
    public void onError(String str) {
        // Network errors also pass 2.
        DelayedExecutor.post(new FailNotifier(this.callback));
    }
}
