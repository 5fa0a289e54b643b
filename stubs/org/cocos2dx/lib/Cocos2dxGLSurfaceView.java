// Stand-in for the Cocos engine's game view org.cocos2dx.lib.Cocos2dxGLSurfaceView: a plain view
// with no GL renderer; queueEvent runs the event on the main looper in place of the GL thread.
package org.cocos2dx.lib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Cocos2dxGLSurfaceView extends View {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Cocos2dxGLSurfaceView(Context context) {
        super(context);
    }

    public void queueEvent(Runnable r) {
        handler.post(r);
    }
}
