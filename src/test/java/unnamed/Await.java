/*
 * A test helper that polls a condition for up to 15 seconds. Each round runs 10 ms of queued and
 * delayed main-looper work, then sleeps 10 ms so that other threads can progress. When time runs
 * out it checks the condition once more and fails with "timed out" if it still does not hold.
 */
package unnamed;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Runs the main looper, and the clock of delayed messages, until the condition holds: for work
 * that runs on other threads and posts back to the main thread.
 */
final class Await {
    static void until(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }
}
