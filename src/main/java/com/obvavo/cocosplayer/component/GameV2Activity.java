/*
 * Only Back changes: instead of finishing, it shows the exit dialog on the UI thread.
 */
package com.obvavo.cocosplayer.component;

import app.launch.ExitDialogRunnable;
import game.action.NoopAction;
import game.bridge.GameActivity;

/** 启动页：游戏主界面 */
public class GameV2Activity extends GameActivity {

    public static int state;

    /** 返回键弹出退出对话框 */
    @Override
    public void onBackPressed() {
        runOnUiThread(new ExitDialogRunnable(this, NoopAction.INSTANCE));
    }
}
