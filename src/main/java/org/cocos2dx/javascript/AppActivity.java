/*
 * onCreate builds the engine's GL surface view and hands it to the window. runOnGLThread queues
 * work on that view's GL thread, so it needs onCreate to have run first.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

import app.core.component.GameCoreActivity;

/** 游戏模板的Activity：创建引擎的游戏视图并放入窗口 */
public class AppActivity extends GameCoreActivity {

    private Cocos2dxGLSurfaceView mGLSurfaceView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGLSurfaceView = new Cocos2dxGLSurfaceView(this);
        attachGameToWindows(mGLSurfaceView);
    }

    public void runOnGLThread(Runnable runnable) {
        mGLSurfaceView.queueEvent(runnable);
    }
}
