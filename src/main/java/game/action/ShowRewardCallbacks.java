/*
 * Tells the game's JS that a reward video gave no reward, by sending onLookedCallBack with code 0
 * (from false) and rewardVideoCallback with code -1, both tagged video.
 */
package game.action;

import com.obvavo.cocosplayer.component.GameV2Activity;

import game.bridge.GameActivity;
import game.payload.JsCallPayload;

/**
 * 广告回调：通知JS未获得奖励
 */
public final class ShowRewardCallbacks implements Runnable {
    public final GameV2Activity activity;
    public ShowRewardCallbacks(GameV2Activity activity){
        this.activity = activity;
    }
    @Override
    public final void run() {
        GameActivity activity = this.activity;
        activity.callCocosJS(new JsCallPayload<>("onLookedCallBack", false, "video"));
        activity.callCocosJS(new JsCallPayload<>("rewardVideoCallback", -1, "video"));
    }
}
