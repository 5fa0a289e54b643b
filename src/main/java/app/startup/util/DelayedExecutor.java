package app.startup.util;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs tasks on the main looper.
 */
public final class DelayedExecutor {
    private static final Handler handler = new Handler(Looper.getMainLooper());
    private static final Set<Class<?>> pending = new HashSet<>();

    public static void post(Runnable task) {
        handler.post(task);
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    /**
     * Posts the task unless a task of the same class is still waiting to run.
     */
    public static void postOnce(Runnable task) {
        // Deduplication is by class, so every instance of one Runnable class, or of one lambda
        // expression, shares a single slot.
        final Class<?> type = task.getClass();
        synchronized (pending) {
            if (!pending.add(type)) {
                return;
            }
        }
        handler.post(() -> {
            // The slot is freed before the task runs, so the task can post itself again with
            // postOnce.
            synchronized (pending) {
                pending.remove(type);
            }
            task.run();
        });
    }
}
