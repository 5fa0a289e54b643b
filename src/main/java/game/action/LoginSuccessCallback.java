/*
 * On login it logs a loginSuccess analytics event, then forwards the config entry's value to the
 * game's JS as onLoginedCallBack with code 0.
 */
package game.action;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.launch.LoginCallback;
import app.launch.config.ConfigEntry;
import app.startup.analytics.Analytics;
import game.bridge.GameActivity;
import game.payload.JsCallPayload;

/**
 * 登录成功回调
 * 处理登录成功后的JavaScript回调
 */
public final class LoginSuccessCallback implements LoginCallback {

    // 游戏活动实例，用于调用JavaScript
    public final GameV2Activity activity;

    // 构造函数，接收游戏活动实例用于JavaScript调用
    public LoginSuccessCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(int code, ConfigEntry result) {
        // 埋点，记录登录成功事件
        Analytics.getLogger().onEvent("loginSuccess");

        // 登录成功后的处理,这边直接调用JavaScript来处理
        GameActivity activity = this.activity;
        String string = result.value;
        // The login code parameter is not passed on, so JS always receives code 0 here.
        activity.callCocosJS(new JsCallPayload<>("onLoginedCallBack", 0, string));
    }
}
