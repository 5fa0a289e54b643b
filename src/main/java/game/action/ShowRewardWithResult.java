/*
 * Reports a reward video outcome to the game's JS: onLookedCallBack and rewardVideoCallback both
 * get code 1 when rewarded and 0 otherwise.
 */
package game.action;

import com.obvavo.cocosplayer.component.GameV2Activity;

import game.bridge.GameActivity;
import game.payload.JsCallPayload;

/**
 * 广告回调：按播放结果通知JS是否获得奖励
 */
public final class ShowRewardWithResult implements Runnable {
    public final GameV2Activity activity;
    public final boolean rewarded;
    public ShowRewardWithResult(GameV2Activity activity, boolean rewarded){
        this.activity = activity;
        this.rewarded = rewarded;
    }
    @Override
    public final void run() {
        GameActivity activity = this.activity;
        int rv = rewarded ? 1 : 0;
        // rv != 0 goes through the boolean constructor, which maps it back to the same 1 or 0.
        activity.callCocosJS(new JsCallPayload<>("onLookedCallBack", rv != 0, "video"));
        activity.callCocosJS(new JsCallPayload<>("rewardVideoCallback", rv, "video"));
    }
}
