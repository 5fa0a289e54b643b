// Stand-in for the Mimo ad SDK's task runner: runs tasks on the main thread.
package ads.mimo.sdk.core.lib.util;

import android.os.Handler;
import android.os.Looper;

public class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void execute(Runnable task) {
        MAIN.post(task);
    }
}
