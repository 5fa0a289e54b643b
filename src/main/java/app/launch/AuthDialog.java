/*
 * Builds a modal dialog from the inflated auth-info layout, whose submit button is wired to a
 * SubmitClickListener that reads the fields back from this dialog. Back press and outside touches
 * cannot cancel it, so it closes only through dismiss, which AuthToastCallback calls after a
 * successful check.
 */
package app.launch;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvavo.ads.R;

public class AuthDialog extends AlertDialog {
    public static final int DEFAULT_FLAG;
    public AuthConfig config;
    public ConstraintLayout contentView;

    static {
        DEFAULT_FLAG = 0;
    }

    public AuthDialog(Context context, AuthConfig provider) {
        super(context, R.style.obvavo_dialog);
        this.config = provider;
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        this.contentView = (ConstraintLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_request_input_auth_info, null);
        this.contentView.findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void show() {
        super.show();
        // Content is set only after super.show(), and the window changes below follow it.
        setContentView(this.contentView);
        Window window = getWindow();
        // clear the focus flags so the soft keyboard can show for the inputs
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // The soft keyboard shows when the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of the display width; for example, 1080 px gives 972.
        attributes.width = (int) (getWindow().getWindowManager().getDefaultDisplay().getWidth() * 0.9f);
        // Height follows the layout.
        attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(attributes);
    }
}
