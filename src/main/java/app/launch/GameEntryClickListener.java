/*
 * Click handler that restarts the whole application through AppUtils whenever its view is clicked.
 */
package app.launch;

import android.view.View;

import com.obvavo.cocosplayer.component.GameV2Activity;

import app.startup.SdkApplication;
import app.startup.util.AppUtils;

public final class GameEntryClickListener implements View.OnClickListener {
    public final Host host;

    public GameEntryClickListener(Host host) {
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        int state = GameV2Activity.state;
        AppUtils.restartApp(SdkApplication.application);
    }
}
