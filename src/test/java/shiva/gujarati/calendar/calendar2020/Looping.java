/*
 * Polls the condition up to 500 times, each time sleeping 20 ms and idling the main looper, so it
 * waits about ten seconds at most, then asserts it.
 */
package shiva.gujarati.calendar.calendar2020;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** Runs the main looper until work posted from other threads has done what is awaited. */
class Looping {
    static void until(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }
}
