/*
 * Dialog button handler that dismisses the dialog it was clicked in; its owner field is kept but
 * not read here.
 */
package app.launch;

import android.app.AlertDialog;
import android.view.View;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.sdk.common.dialog.Dialogs;

public final class DismissDialogListener implements Dialogs.ButtonListener {
    public final Host owner;

    @Override
    public final void onClick(AlertDialog dialog, View view) {
        int state = GameV2Activity.state;
        dialog.dismiss();
    }

    public DismissDialogListener(Host owner) {
        this.owner = owner;
    }
}
