// Stand-in for the Cocos Creator engine's org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge: there is
// no JS engine here, so evalString only logs the script it is given (tag "Cocos").
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static int evalString(String value) {
        Log.i("Cocos", value);
        return 0;
    }
}
