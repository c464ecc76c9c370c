package testing;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import config.AdSettings;

import id.heavenads.khanza.app.IklanApp;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

/** Test helpers: a config from JSON (single quotes allowed), the main looper, the stand-ins' log. */
public final class Ads {

    public static IklanApp app() {
        // The cast throws ClassCastException if the test's application is not an IklanApp.
        return (IklanApp) RuntimeEnvironment.getApplication();
    }

    /** Installs the config that json describes, as a config load would. */
    public static void config(String json) throws JSONException {
        // Every single quote becomes a double quote, so values cannot contain quotes, and any
        // config already on the app is replaced.
        app().config = new AdSettings(new JSONObject(json.replace('\'', '"')));
    }

    /** Runs the main looper with its clock ms ahead. */
    public static void run(long ms) {
        // idleFor moves the looper's clock forward and runs every task that is due by the new
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper, its clock in step with real time, until cond holds (10 s at most). */
    public static void runUntil(BooleanSupplier cond) throws InterruptedException {
        // At most 1000 rounds of 10 ms looper time plus a 10 ms sleep, about 10 s, stopping as
        // soon as cond holds.
        for (int i = 0; i < 1000 && !cond.getAsBoolean(); i++) {
            run(10);
            Thread.sleep(10);
        }
        // cond is checked once more, so a condition that became true in the last round still
        // passes.
        assertTrue("timed out", cond.getAsBoolean());
    }

    /** Whether a stand-in SDK logged this line, e.g. "interstitial fan-1 shown". */
    public static boolean logged(String line) {
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals(line));
    }
}
