/*
 * Part of the exit-dialog flow. The agree button gets a DismissDialogListener that only dismisses
 * the dialog, and the refuse button gets a GameEntryClickListener; both receive the same owner.
 */
package app.launch;

import android.app.Activity;

import com.obvavo.ads.R;

import app.sdk.common.dialog.Dialogs;

/**
 * Builds the exit dialog from the obvavo_exit layout and binds its two buttons.
 */
public final class ExitDialogRunnable implements Runnable {
    public final Activity activity;
    public final Host owner;

    @Override
    public final void run() {
        // Dialogs.create takes the layout id, and the button ids are looked up from it.
        Dialogs.Builder builder = Dialogs.create(this.activity, R.layout.obvavo_exit);
        builder.setPositiveButton(R.id.agree, new DismissDialogListener(this.owner));
        builder.setNegativeButton(R.id.refuse, new GameEntryClickListener(this.owner));
    }

    public ExitDialogRunnable(Activity activity, Host owner) {
        this.activity = activity;
        this.owner = owner;
    }
}
