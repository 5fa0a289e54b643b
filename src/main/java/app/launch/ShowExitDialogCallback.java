package app.launch;

import android.app.Activity;

/**
 * Decides whether to show the auth dialog once the status check gives its result.
 */
public final class ShowExitDialogCallback implements AuthConfig.Callback {
    public final SdkManager holder;
    public final Activity activity;

    @Override
    public final void accept(Object o) {
        SdkManager holder = this.holder;
        Activity activity = this.activity;
        Boolean authorized = (Boolean) o;
        // The dialog opens only when the result is true, the activity is still alive and the
        // holder has no dialog yet. Storing it in holder.dialog stops repeat results from opening
        // a second one. A null result throws NullPointerException on unboxing.
        if (authorized && !activity.isFinishing() && !activity.isDestroyed() && holder.dialog == null) {
            (holder.dialog = new AuthDialog(activity, holder.config)).show();
        }
    }

    public ShowExitDialogCallback(SdkManager holder, Activity activity) {
        this.holder = holder;
        this.activity = activity;
    }
}
