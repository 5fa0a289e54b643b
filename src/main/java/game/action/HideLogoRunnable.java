/*
 * Wraps the activity so that its logo page can be hidden later from a queued or delayed task; the
 * activity is fixed at construction.
 */
package game.action;

import com.obvavo.cocosplayer.component.GameV2Activity;

/**
 * 隐藏Logo页面
 */
public final class HideLogoRunnable implements Runnable {

    // 游戏活动实例，用于隐藏Logo页面
    public final GameV2Activity activity;

    // 构造函数，接收游戏活动实例用于隐藏Logo
    public HideLogoRunnable(GameV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        GameV2Activity activity = this.activity;
        // Passes true to hideObvavoLogoPage.
        activity.hideObvavoLogoPage(true);
    }
}
