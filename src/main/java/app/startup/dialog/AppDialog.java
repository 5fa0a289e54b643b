/*
 * Plain Dialog subclass giving game dialogs one shared base type.
 */
package app.startup.dialog;

import android.app.Dialog;
import android.content.Context;

/** 游戏界面上的对话框 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }
}
