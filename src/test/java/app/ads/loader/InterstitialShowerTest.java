/*
 * Calls InterstitialShower.show under Robolectric for the las, lap and lap_no_timer types. It
 * checks that the caller's callback runs exactly once, after any ad, with IklanApp.adShowing
 * already cleared. Whether an ad appeared is read from the log lines, so the log is cleared before
 * each show.
 */
package app.ads.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static testing.Ads.config;
import static testing.Ads.logged;
import static testing.Ads.runUntil;

import android.app.Activity;

import id.heavenads.khanza.app.IklanApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Interstitials through InterstitialShower.show, for each interstitial type. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialShowerTest {

    static final String UNITS = ",'ad_units':[{'name':'admob_bad','unit_id':''},{'name':'admob_ok','unit_id':'ca-1'},"
            + "{'name':'fan_ok','unit_id':'fan-1'}]}";

    Activity activity;
    int done;

    @Before
    public void setUp() {
        // Wrapper and counters are static and outlive a test, so each test starts from a fresh
        // state.
        InterstitialWrapper.instance = null;
        InterstitialManager.intervalCounter = 1;
        InterstitialManager.showCounter = 0;
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Shows once and waits for the callback; tells whether an ad was shown on the way. */
    boolean show() throws InterruptedException {
        ShadowLog.clear();
        int before = done;
        // The callback asserts adShowing is false, so it fails if run while an ad is still marked
        // as showing.
        InterstitialShower.show(activity, () -> {
            assertFalse(IklanApp.adShowing);
            done++;
        });
        runUntil(() -> done == before + 1);
        // Runs on after the first callback so that a second, unwanted call would be counted.
        testing.Ads.run(2000);
        assertEquals(before + 1, done);
        // An ad counts as shown only if some log line ends with " shown" during this call.
        return ShadowLog.getLogs().stream().anyMatch(l -> l.msg.endsWith(" shown"));
    }

    @Test
    public void lasLoadsOverTheOrderThenShowsAndCallsBackAfterDismissal() throws Exception {
        config("{'interstitial_type':'las','interstitial_order':'admob_bad,fan_ok'" + UNITS);
        assertTrue(show());
        assertTrue(logged("interstitial fan-1 shown"));
    }

    @Test
    public void lasCountersSkipCallsBeforeTheStartIntervalThenShowEveryIntervalth() throws Exception {
        // With initial_interval 3 and interval 2, calls 1 and 2 show nothing, call 3 shows, call 4
        // skips and call 5 shows again.
        config("{'interstitial_type':'las','interstitial_order':'fan_ok','initial_interval':3,'interval':2" + UNITS);
        boolean[] shown = {show(), show(), show(), show(), show()};
        assertEquals("[false, false, true, false, true]", java.util.Arrays.toString(shown));
    }

    @Test
    public void anUnknownTypeFallsBackToLas() throws Exception {
        config("{'interstitial_type':'other','interstitial_order':'admob_ok'" + UNITS);
        assertTrue(show());
        // The unknown type went through the las path, as the wrapper's lasWrapper being set shows.
        assertTrue(InterstitialWrapper.instance.lasWrapper != null);
    }

    void lapShowsThePreloadedAdAndReloads(String type, boolean dialog) throws Exception {
        // The lap types read ad_order rather than interstitial_order.
        config("{'interstitial_type':'" + type + "','ad_order':'admob_bad,admob_ok'" + UNITS);
        // Building the wrapper starts the preload: admob_bad fails and the loader moves on to load
        // ca-1.
        InterstitialWrapper.instance = new InterstitialWrapper(activity);
        runUntil(() -> logged("interstitial ca-1 loaded"));
        testing.Ads.run(100);
        assertTrue(show());
        assertTrue(logged("interstitial ca-1 shown"));
        // lap shows a dialog before the ad; lap_no_timer shows none.
        assertEquals(dialog, ShadowDialog.getLatestDialog() != null);
        // A new ca-1 ad is loaded after the show, ready for the next call.
        runUntil(() -> logged("interstitial ca-1 loaded"));
    }

    @Test
    public void lapShowsThePreloadedAdAfterItsDialogAndReloads() throws Exception {
        lapShowsThePreloadedAdAndReloads("lap", true);
    }

    @Test
    public void lapNoTimerShowsThePreloadedAdAndReloads() throws Exception {
        lapShowsThePreloadedAdAndReloads("lap_no_timer", false);
    }

    @Test
    public void lapNoTimerInCapitalsShowsThePreloadedAdLikeLapNoTimer() throws Exception {
        // The type is matched without regard to case.
        lapShowsThePreloadedAdAndReloads("LAP_NO_TIMER", false);
    }

    @Test
    public void lapWithNothingReadyTellsTheCallerAndReloads() throws Exception {
        config("{'interstitial_type':'lap','ad_order':'admob_bad'" + UNITS);
        InterstitialWrapper.instance = new InterstitialWrapper(activity);
        // The failing unit's id is empty, which leaves two spaces in this log line.
        runUntil(() -> logged("interstitial  failed to load"));
        // Nothing is ready, so no ad shows, yet the callback still runs once and another load is
        // tried.
        assertFalse(show());
        runUntil(() -> logged("interstitial  failed to load"));
    }
}
