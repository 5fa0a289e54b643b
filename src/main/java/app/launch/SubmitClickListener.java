/*
 * When submit is clicked, reads the name and ID number fields from the auth dialog, checks that
 * both are non-empty, and posts them to the authentication_check endpoint. The reply flows through
 * AuthResultCallback into an AuthToastCallback that holds the dialog and the name, so a success
 * saves the name and closes the dialog.
 */
package app.launch;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.obvavo.ads.R;

import app.startup.net.HttpClient;
import app.startup.util.AdHolder;
import app.startup.util.DelayedExecutor;
import app.startup.util.function.Mapper;

import java.util.HashMap;

public final class SubmitClickListener implements View.OnClickListener {
    public final AuthDialog dialog;

    @Override
    public final void onClick(View view) {
        AuthDialog authDialog = this.dialog;
        AdHolder nameField = AdHolder.of(authDialog.findViewById(R.id.input_name)).map(EditTextMapper.INSTANCE);
        Mapper getText = (Mapper<EditText, Editable>) EditText::getText;
        // Each field goes from view to EditText check to text to non-empty String, so a missing
        // view or blank text gives null.
        String name = (String) nameField.map(getText).map(NonEmptyTextMapper.INSTANCE).orElse(null);
        String idNumber = (String) AdHolder.of(authDialog.findViewById(R.id.input_number)).map(ViewToEditTextMapper.INSTANCE).map(getText).map(EditableTextMapper.INSTANCE).orElse(null);
        // The name is checked first, so when both fields are blank only the name toast shows.
        if (TextUtils.isEmpty(name)) {
            Toast.makeText(authDialog.getContext(), "请输入正确的姓名", Toast.LENGTH_SHORT).show();
        } else if (TextUtils.isEmpty(idNumber)) {
            Toast.makeText(authDialog.getContext(), "请输入正确的身份证号码", Toast.LENGTH_SHORT).show();
        } else {
            AuthConfig provider = authDialog.config;
            AuthToastCallback toastCallback = new AuthToastCallback(authDialog, name);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("name", name);
            hashMap.put("idNum", idNumber);
            try {
                HttpClient.getInstance().post("https://gateway.example/game/common/authentication_check", hashMap, null, AuthConfig.AuthResponse.class, new AuthResultCallback(provider, toastCallback));
            } catch (Throwable unused) {
                // If sending throws, the callback still receives false through ClosedNotifier, so
                // the failure toast shows.
                DelayedExecutor.post(new ClosedNotifier(toastCallback));
            }
        }
    }

    public SubmitClickListener(AuthDialog authDialog) {
        this.dialog = authDialog;
    }
}
