/*
 * A game activity that sends results to Cocos JS on the GL thread and offers helpers for duration
 * analytics, vibration and toasts. callCocosJS queues an EvalJsRunnable, which builds a
 * ly.<method>({code, data}) call; a throw while queueing is logged rather than rethrown. onCreate
 * registers the bridge after super.onCreate, and onDestroy dismisses the dialog field if it is
 * set.
 */
package game.bridge;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.widget.Toast;

import com.obvavo.cocosplayer.bridge.FunctionBridgeContainer;

import app.startup.analytics.Analytics;
import app.startup.analytics.AnalyticsLogger;
import app.startup.dialog.AppDialog;
import app.startup.util.AdSlot;
import game.payload.JsCallPayload;

import org.cocos2dx.javascript.AppActivity;

/**
 * 游戏主Activity，继承自Cocos2d-x的AppActivity
 * 负责与JavaScript环境交互，处理游戏逻辑和UI操作
 */
public class GameActivity extends AppActivity {

    // 对话框实例
    public AppDialog dialog;

    /**
     * 在GL线程中回调JavaScript
     * @param callback JavaScript调用负载
     */
    public void callCocosJS(JsCallPayload<?> callback) {
        try {
            // Only the scheduling is guarded here; errors inside the script happen later on the GL
            // thread and are not caught by this block.
            runOnGLThread(new EvalJsRunnable(callback));
        } catch (Throwable e){
            AnalyticsLogger logger = Analytics.getLogger();
            logger.logError("callCocosJS", e);
        }
    }

    /**
     * 上报游戏时长
     * @param lastGame 上一个游戏
     * @param stay 停留时长
     */
    public void reportGameDuration(String lastGame, long stay) {
        AnalyticsLogger logger = Analytics.getLogger();
        AdSlot slot = new AdSlot();
        slot.data.put("game", lastGame);
        slot.data.put("duration", stay);
        logger.logEvent("game_duration", slot);
    }

    /**
     * 控制设备震动
     * @param volume 震动强度
     * @param time 震动时间
     */
    public void vibrate(int volume, int time) {
        // Maps a 0 to 100 volume onto the 1 to 255 amplitude range that createOneShot accepts,
        // e.g. 50 gives 127.
        int amplitude = Math.max(1, Math.min(255, (int) (volume * 2.55f)));
        // 获取系统服务震动器
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // If the device has no vibrator, nothing happens and any running vibration is left alone.
        if (vibrator.hasVibrator()) {
            // 震动时长限制在300~5000毫秒
            int duration = Math.max(300, Math.min(5 * 1000, time));
            // 取消当前震动
            vibrator.cancel();
            // Example: time 100 vibrates for 300 ms and time 9000 for 5000 ms; on older APIs the
            // amplitude is not applied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 对于 Android 8.0（API 26）及以上设备，使用 VibrationEffect 对象
                vibrator.vibrate(VibrationEffect.createOneShot(duration, amplitude));
            } else {
                // 对于 Android 8.0 以下设备，使用旧的 vibrate 方法
                vibrator.vibrate(duration);
            }
        }
    }

    /**
     * 显示Toast提示
     */
    public void showToast(String msg) {
        // The toast is skipped when the activity is finishing or destroyed, so late callbacks do
        // not show toasts on a dead window.
        if (isFinishing() || isDestroyed()) {
            // Activity正在销毁
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 创建时初始化JavaScript桥接组件
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 注册桥接组件
        FunctionBridgeContainer.init(this);
    }

    /**
     * 销毁回调，清理资源
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The dialog may never have been assigned, hence the null check.
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
