package ads.common.util;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Coroutine helpers shared by the ad listeners.
 */
public final class CoroutineHelper {

    /** Resumes the continuation with the value, only while it is still active. */
    public static <T> void resumeSafely(CancellableContinuation<? super T> continuation, T value) {
        // Skips a cancelled or completed continuation, so a late or second platform callback is
        // dropped instead of resuming twice.
        if (continuation.isActive()) {
            continuation.resumeWith(value);
        }
    }
}
