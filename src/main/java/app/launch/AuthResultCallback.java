/*
 * Handles the authentication_check reply. On code 0 with data, it stores paymentId as key_user_id
 * when the result passes UserInfoMapper, then reports data.adult as a Boolean. Any other reply, or
 * a network error, reports false. Each outcome is posted to the delayed executor.
 */
package app.launch;

import app.startup.net.HttpClient;
import app.startup.util.AdHolder;
import app.startup.util.ConfigStore;
import app.startup.util.DateFormats;
import app.startup.util.DelayedExecutor;

import java.text.SimpleDateFormat;

public class AuthResultCallback implements HttpClient.HttpCallback {
    public final AuthConfig.Callback callback;

    public AuthResultCallback(AuthConfig provider, AuthConfig.Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onSuccess(Object result) {
        AuthConfig.AuthResponse authResponse = (AuthConfig.AuthResponse) result;
        if (authResponse.code == 0 && authResponse.data != null) {
            // UserInfoMapper yields null when status is nonzero or paymentId is empty, so the id
            // is stored only for such a result, while the adult flag is reported either way.
            Object userInfo = AdHolder.of(authResponse.data.result).map(UserInfoMapper.INSTANCE).value;
            if (userInfo != null) {
                String userId = ((AuthConfig.AuthResponse.UserInfo) userInfo).paymentId;
                SimpleDateFormat dateFormat = DateFormats.dateFormat;
                ConfigStore.of("obvavoConf").putString("key_user_id", userId);
            }
            DelayedExecutor.post(new ResultNotifier(this.callback, authResponse));
            return;
        }
        DelayedExecutor.post(new CancelNotifier(this.callback));
    }

    @Override
    public void onError(String str) {
        DelayedExecutor.post(new ResetNotifier(this.callback));
    }
}
