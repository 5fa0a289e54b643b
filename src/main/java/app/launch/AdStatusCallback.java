/*
 * Turns an auth_status reply into a Boolean for the callback, delivered through the delayed
 * executor. A code 0 reply whose authStatus is 0 gives false. Any other reply gives true, and so
 * does a network error.
 */
package app.launch;

import app.startup.net.HttpClient;
import app.startup.util.DelayedExecutor;

public class AdStatusCallback implements HttpClient.HttpCallback {
    public final AuthConfig.Callback callback;

    public AdStatusCallback(AuthConfig provider, AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        AuthConfig.AuthStatusResponse authStatusResponse = (AuthConfig.AuthStatusResponse) result;
        // Missing data, or data without an authStatus field (default 1), leads to true.
        if (AuthConfig.AuthStatusResponse.getCode(authStatusResponse) != 0 || AuthConfig.AuthStatusResponse.getData(authStatusResponse) == null || AuthConfig.AuthStatusResponse.getData(authStatusResponse).authStatus != 0) {
            DelayedExecutor.post(new ConfirmNotifier(this.callback));
            return;
        }
        DelayedExecutor.post(new HideNotifier(this.callback));
    }

    @Override
    public void onError(String str) {
        DelayedExecutor.post(new SuccessNotifier(this.callback));
    }
}
