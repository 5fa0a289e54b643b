package com.obvavo.core.component;

import android.app.Activity;
import android.os.Bundle;

import com.obvavo.core.R;

import java.io.File;

/**
 * The agreement window, in process "<package>:agreementAuth". Agree writes
 * files/agreement_auth.cert; either answer deletes cache/request_agreement_auth.lock, which the
 * main process waits on (see AgreementApplication).
 */
public class AgreementAuthActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement_auth);
        findViewById(R.id.agree).setOnClickListener(v -> answer(true));
        findViewById(R.id.refuse).setOnClickListener(v -> answer(false));
    }

    private void answer(boolean agreed) {
        if (agreed) {
            try {
                // createNewFile leaves an existing cert in place. A failure here is only printed,
                // and the lock is still deleted.
                new File(getFilesDir(), "agreement_auth.cert").createNewFile();
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        // Deleted on both answers so the main process stops waiting. It must come after the cert
        // is written, so that the cert is there once the wait ends.
        new File(getCacheDir(), "request_agreement_auth.lock").delete();
        finish();
    }
}
