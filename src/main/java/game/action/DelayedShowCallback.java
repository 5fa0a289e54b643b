/*
 * Reacts to a login callback by scheduling the activity's logo page to be hidden 1.5 seconds
 * later, whatever login code or config entry arrives.
 */
package game.action;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.launch.LoginCallback;
import app.launch.config.ConfigEntry;
import app.startup.util.DelayedExecutor;

/**
 * 延迟显示回调
 * 在Logo页面显示1.5秒后隐藏它
 */
public final class DelayedShowCallback implements LoginCallback {
    
    // 游戏活动实例，用于隐藏Logo页面
    public final GameV2Activity activity;
    
    // 构造函数，接收游戏活动实例用于控制Logo显示
    public DelayedShowCallback(GameV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onLogin(int code, ConfigEntry result) {
        // Logo页面显示1.5秒钟后进行自动隐藏
        GameV2Activity activity = this.activity;
        // The delay is in milliseconds, and the posted runnable holds a strong reference to the
        // activity until it fires.
        DelayedExecutor.postDelayed(
                new HideLogoRunnable(activity), 1500L);
    }
}
