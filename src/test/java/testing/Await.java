package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

public final class Await {
    /** Runs the main looper (and the real network threads) until the condition holds. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        // Gives up after ten seconds, failing with "timed out".
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep lets network threads make progress between idles.
            Thread.sleep(20);
        }
    }
}
