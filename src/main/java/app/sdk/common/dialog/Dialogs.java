/*
 * A dialog is built from a layout and shown at once, and the returned builder then wires click
 * listeners onto views found by id inside it. Neither setter dismisses the dialog; listeners do
 * that themselves.
 */
package app.sdk.common.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;

/** 用布局创建并显示对话框，再按 id 绑定其中的按钮 */
public final class Dialogs {

    public interface ButtonListener {
        void onClick(AlertDialog dialog, View view);
    }

    public static Builder create(Activity activity, int layoutId) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(layoutId).create();
        // The dialog is shown before any button is bound, so its layout is installed and
        // findViewById can find the buttons.
        dialog.show();
        return new Builder(dialog);
    }

    public static final class Builder {
        public final AlertDialog dialog;

        Builder(AlertDialog dialog) {
            this.dialog = dialog;
        }

        public Builder setPositiveButton(int id, ButtonListener listener) {
            // An id absent from the layout returns null here and throws. The lambda passes the
            // dialog so the listener can dismiss it.
            dialog.findViewById(id).setOnClickListener(v -> listener.onClick(dialog, v));
            return this;
        }

        public Builder setNegativeButton(int id, View.OnClickListener listener) {
            dialog.findViewById(id).setOnClickListener(listener);
            return this;
        }
    }
}
