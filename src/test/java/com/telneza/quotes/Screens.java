package com.telneza.quotes;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.android.volley.NetworkDispatcher;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test helpers: follow the app from one screen to the next, and wait for the network on the stand-in server.
 */
final class Screens {
    private Screens() {
    }

    /** Starts the activity that the given screen started last, with the intent it was started with. */
    static <T extends Activity> T next(Activity from, Class<T> expected) throws Exception {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // A null intent or one for another class fails, and the message shows what was started.
        assertTrue("started " + intent, intent != null && expected.getName().equals(intent.getComponent().getClassName()));
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Destroys the screen, as Android does once it is closed. */
    static void destroy(Activity activity) {
        // Calls onDestroy directly, without driving the rest of the lifecycle.
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
    }

    /** Volley's live network threads, four for each request queue not yet stopped. */
    static long volleyThreads() {
        // Counts live Volley dispatcher threads; a stopped queue's threads drop out once they end.
        return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread instanceof NetworkDispatcher).count();
    }

    /** Makes the stand-in server unreachable (every connection goes to a closed SOCKS proxy port), or reachable again. */
    static void serverDown(boolean down) {
        if (down) {
            System.setProperty("socksProxyHost", "127.0.0.1");
            System.setProperty("socksProxyPort", "9");
        } else {
            // Callers clear these in finally, so later tests reach the server again.
            System.clearProperty("socksProxyHost");
            System.clearProperty("socksProxyPort");
        }
    }

    /** Runs the main looper and Robolectric's clock (which Picasso's dispatcher waits on) until the condition holds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // The clock moves 20 ms per round.
        waitUntil(Duration.ofMillis(20), condition);
    }

    /** As above, moving Robolectric's clock by the given step each time (zero: the clock stands still). */
    static void waitUntil(Duration clockStep, BooleanSupplier condition) throws InterruptedException {
        // Fifteen seconds of real time, after which the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(clockStep);
            // Real sleep lets the Volley and Picasso background threads make progress between
            // idles.
            Thread.sleep(10);
        }
    }
}
