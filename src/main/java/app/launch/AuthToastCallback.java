/*
 * Reacts to the Boolean verdict for a submitted name. On true, it shows a success toast, saves the
 * name as k_u_n and the flag k_u_v_r as true in the obvavoConf store, then dismisses the dialog.
 * On false, it shows a failure toast and leaves the dialog open for another try.
 */
package app.launch;

import android.text.TextUtils;
import android.widget.Toast;

import com.tencent.mmkv.MMKV;

import app.startup.util.ConfigStore;
import app.startup.util.DateFormats;

import java.text.SimpleDateFormat;

public final class AuthToastCallback implements AuthConfig.Callback {
    public final AuthDialog dialog;
    public final String name;

    public AuthToastCallback(AuthDialog authDialog, String str) {
        this.dialog = authDialog;
        this.name = str;
    }

    @Override
    public final void accept(Object bool) {
        AuthDialog authDialog = this.dialog;
        Boolean b = (Boolean) bool;
        if (b.booleanValue()) {
            Toast.makeText(authDialog.getContext(), "认证成功", Toast.LENGTH_SHORT).show();
            SimpleDateFormat dateFormat = DateFormats.dateFormat;
            ConfigStore.of("obvavoConf").putString("k_u_n", this.name);
            ConfigStore store = ConfigStore.of("obvavoConf");
            if (!TextUtils.isEmpty("k_u_v_r")) {
                // k_u_v_r is written directly to the MMKV instance behind the store, and any error
                // in that write is swallowed.
                Object value = store.backing.value;
                if (value != null) {
                    try {
                        ((MMKV) value).encode("k_u_v_r", true);
                    } catch (Throwable unused) {
                    }
                }
            }
            authDialog.dismiss();
            return;
        }
        Toast.makeText(authDialog.getContext(), "认证失败", Toast.LENGTH_SHORT).show();
    }
}
