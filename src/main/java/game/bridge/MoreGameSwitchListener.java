/*
 * When the more-game switch config changes, it clamps the new value to 0 or 1, stores it under
 * c_g_s_k in the obvavoConf store, reads it back, and sends it to the game's JS as
 * onMoreGameSwitchCallback.
 */
package game.bridge;

import app.startup.registry.ConfigListenerRegistry;
import app.startup.util.ConfigStore;
import app.startup.util.DateFormats;
import game.payload.JsCallPayload;

import java.text.SimpleDateFormat;

/**
 * 更多游戏配置监听器
 * 监听更多游戏开关变化并处理
 */
public final class MoreGameSwitchListener implements ConfigListenerRegistry.ConfigListener {

    // 游戏活动实例
    public final GameActivity activity;

    // 构造函数，接收游戏活动实例
    public MoreGameSwitchListener(GameActivity activity) {
        this.activity = activity;
    }

    @Override public final void onSwitchChanged(Object value) {
        // 配置更新时设置更多游戏开关并通知JavaScript
        GameActivity activity = this.activity;
        // This is an unchecked cast with unboxing: a value that is not an Integer throws
        // ClassCastException, and a null throws NullPointerException.
        int gameSwitch = (Integer) value;
        SimpleDateFormat simpleDateFormat = DateFormats.dateFormat;
        // Example: 5 becomes 1 and -3 becomes 0.
        int max = Math.max(0, Math.min(1, gameSwitch));
        ConfigStore.of("obvavoConf").putInt("c_g_s_k", max);
        int gs = ConfigStore.of("obvavoConf").getInt("c_g_s_k", 1);

        JsCallPayload<String> updConf = new JsCallPayload<>("onMoreGameSwitchCallback", gs, "");
        activity.callCocosJS(updConf);
    }
}
