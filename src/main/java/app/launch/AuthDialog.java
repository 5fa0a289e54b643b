package app.launch;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.obvavo.ads.R;

/**
 * Modal dialog that cannot be cancelled by back or outside touch.
 */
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
        // Submit is the only way the dialog moves on.
        this.contentView.findViewById(R.id.submit).setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void show() {
        super.show();
        // Content is set after show so the window exists first.
        setContentView(this.contentView);
        Window window = getWindow();
        // clear the focus flags so the soft keyboard can show for the inputs
        window.clearFlags(131080);
        // Mode 4 asks for the soft keyboard to be shown when the dialog opens.
        window.setSoftInputMode(4);
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Width is 90% of display width; e.g. 1080 px gives 972 px.
        attributes.width = (int) (((float) getWindow().getWindowManager().getDefaultDisplay().getWidth()) * 0.9f);
        // -2 is WRAP_CONTENT, so height follows the layout.
        attributes.height = -2;
        window.setAttributes(attributes);
    }
}
