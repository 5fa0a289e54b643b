package game.bridge;

import game.payload.JsCallPayload;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.json.JSONException;
import org.json.JSONObject;

/** JavaScript执行任务，用于调用Cocos侧的JS方法 */
public final class EvalJsRunnable implements Runnable {

    // JavaScript调用负载
    public final JsCallPayload payload;

    // 构造函数，接收JavaScript调用负载
    public EvalJsRunnable(JsCallPayload payload) {
        this.payload = payload;
    }

    @Override
    public final void run() {
        // 处理JavaScript调用，构造并执行js代码
        // If a put fails, the error is only printed and the script still runs with whatever fields
        // were added.
        JSONObject json = new JSONObject();
        try {
            json.put("code", payload.code);
            json.put("data", payload.data);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Builds a call such as ly.onLoginedCallBack({"code":0,"data":"x"}); the method name is
        // inserted without escaping.
        String js = "ly." + payload.method + "(" + json.toString() + ");";
        Cocos2dxJavascriptJavaBridge.evalString(js);
    }
}
