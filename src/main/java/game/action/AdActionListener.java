/*
 * Turns reward ad outcomes into tasks that report to the game's JS: having no ad yields a
 * not-rewarded report, and a result yields a report carrying the reward flag. Each task runs at
 * once if the activity's registry state is active, is queued in that state's pending tasks
 * otherwise, and is dropped when the lookup gives no state.
 */
package game.action;

import com.obvavo.cocosplayer.component.GameV2Activity;

import ads.factory.AdResultCallback;
import app.startup.util.ActivityRegistry;
import app.startup.util.AdHolder;

/**
 * 广告动作监听器
 * 处理广告播放过程中的回调
 */
public final class AdActionListener implements AdResultCallback {

    // 游戏活动实例，用于广告回调
    public final GameV2Activity activity;

    // 构造函数，接收游戏活动实例用于广告回调
    public AdActionListener(GameV2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onNoAd() {
        ActivityRegistry registry = ActivityRegistry.getInstance();
        GameV2Activity activity = this.activity;
        // The task is built before the state check, so it is discarded when no state exists.
        ShowRewardCallbacks task = new ShowRewardCallbacks(activity);
        // When this lookup yields null, the task built above is neither run nor queued.
        ActivityRegistry.ActivityState state =
                AdHolder.of(registry.activityStates.get(activity)).value;
        if (state != null) {
            // Activity可用时立即执行，否则排队等待
            if (state.active) {
                task.run();
            } else {
                state.pendingTasks.add(task);
            }
        }
    }

    @Override
    public void onResult(boolean rewarded) {
        ActivityRegistry registry = ActivityRegistry.getInstance();
        GameV2Activity activity = this.activity;
        // Same flow as onNoAd, but carries the actual reward result.
        ShowRewardWithResult task = new ShowRewardWithResult(activity, rewarded);
        ActivityRegistry.ActivityState state =
                AdHolder.of(registry.activityStates.get(activity)).value;
        if (state != null) {
            // Activity可用时立即执行，否则排队等待
            if (state.active) {
                task.run();
            } else {
                state.pendingTasks.add(task);
            }
        }
    }
}
