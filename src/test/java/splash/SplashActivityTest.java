package splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ads.app;
import static testing.Ads.logged;
import static testing.Ads.runUntil;

import android.content.Intent;

import configserver.ConfigServer;

import id.heavenads.khanza.core.activity.IntroMenuActivityAd;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The app's start: the config from the server or its backup, then the splash ad, then the menu. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * The tests expect the app to fetch its config from this port first, and from BACKUP when this
     * one refuses or times out.
     */
    static final int SERVER = 18080;
    static final int BACKUP = 18081;

    /**
     * Swaps single quotes for double quotes, e.g. config("a", "{'name':'a'}") gives
     * {"splash_order":"a","ad_units":[{"name":"a"}]}.
     */
    static byte[] config(String splashOrder, String units) {
        return ("{'splash_order':'" + splashOrder + "','ad_units':[" + units + "]}").replace('\'', '"').getBytes();
    }

    static final byte[] FAILING_ADMOB_THEN_FAN = config("admob_s,fan_s",
            "{'name':'admob_s','unit_id':'','format':'interstitial'},{'name':'fan_s','unit_id':'fan-1'}");

    /** Launches the splash and waits until it has gone on; returns the screen it started. */
    static Intent launch() throws InterruptedException {
        // setup() returns before the config fetch and the ad loads are over, so the test polls
        // until the splash finishes.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        runUntil(splash::isFinishing);
        // getNextStartedActivity removes the intent it returns, so a second call would give the
        // next one or null.
        return shadowOf(splash).getNextStartedActivity();
    }

    static boolean isMenu(Intent intent) {
        // A null intent or component throws a NullPointerException, which fails the test instead
        // of giving false.
        return intent.getComponent().getClassName().equals(IntroMenuActivityAd.class.getName());
    }

    @Test
    public void loadsTheConfigThenShowsTheFanAdAfterAFailingAdmobOneAndOpensTheMenu() throws Exception {
        try (ConfigServer server = new ConfigServer(SERVER, FAILING_ADMOB_THEN_FAN)) {
            assertTrue(isMenu(launch()));
            assertEquals("admob_s,fan_s", app().config.splashOrder);
            assertTrue(logged("interstitial  failed to load"));
            assertTrue(logged("interstitial fan-1 shown"));
        }
    }

    @Test
    public void skipsAUnitTheConfigLacksAndShowsAnAppOpenAdByTheUnitsFormat() throws Exception {
        // admob_missing has no entry in ad_units, so it is expected to be skipped, and admob_o is
        // shown as an app-open ad because its format is open_ad.
        try (ConfigServer server = new ConfigServer(SERVER, config("admob_missing,admob_o",
                "{'name':'admob_o','unit_id':'ca-o','format':'open_ad'}"))) {
            assertTrue(isMenu(launch()));
            assertTrue(logged("app open ca-o shown"));
        }
    }

    @Test
    public void showsALoadedAdmobInterstitialOnceTheSplashTimerRunsOut() throws Exception {
        try (ConfigServer server = new ConfigServer(SERVER, config("admob_i",
                "{'name':'admob_i','unit_id':'ca-i','format':'interstitial'}"))) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // master and its admobAd are set asynchronously, once the config has arrived and the
            // interstitial has loaded.
            runUntil(() -> splash.master != null && splash.master.admobAd != null);
            // A loaded ad alone must not end the splash.
            assertFalse(splash.isFinishing());
            // Moves the looper clock on by the whole splash timeout, so the timer fires and the
            // loaded ad is expected to be shown.
            testing.Ads.run(SplashActivity.SPLASH_TIMEOUT_MS);
            runUntil(splash::isFinishing);
            assertTrue(logged("interstitial ca-i shown"));
        }
    }

    @Test
    public void anAdmobInterstitialEntryWithAnAdAlreadyLoadedCountsAsASuccess() throws Exception {
        try (ConfigServer server = new ConfigServer(SERVER, config("admob_i,admob_j",
                "{'name':'admob_i','unit_id':'ca-i','format':'interstitial'},"
                        + "{'name':'admob_j','unit_id':'ca-j','format':'interstitial'}"))) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            runUntil(() -> splash.master != null && splash.master.admobAd != null);
            // Calls loadFrom again while admobAd is already set, and the test expects it to report
            // done and success at once.
            splash.master.loadFrom(new app.ads.loader.MasterLoadListener(splash.master));
            assertTrue(splash.master.done && splash.master.success);
            // The test expects the show and the splash's finish within 200 ms of looper time.
            testing.Ads.run(200);
            assertTrue(splash.isFinishing());
            assertTrue(logged("interstitial ca-i shown"));
        }
    }

    @Test
    public void aTimedOutSplashLoadIsDroppedAndTheMenuOpens() throws Exception {
        // A timeout of 0 is expected to drop the load before its answer comes, so the ad is never
        // shown.
        try (ConfigServer server = new ConfigServer(SERVER, config("admob_s",
                "{'name':'admob_s','unit_id':'ca-1','format':'interstitial','timeout':0}"))) {
            assertTrue(isMenu(launch()));
            assertFalse(logged("interstitial ca-1 shown"));
        }
    }

    @Test
    public void usesTheBackupWhenTheServerIsDown() throws Exception {
        // Nothing listens on SERVER, so connections to it are refused.
        try (ConfigServer backup = new ConfigServer(BACKUP, FAILING_ADMOB_THEN_FAN)) {
            assertTrue(isMenu(launch()));
            assertEquals("admob_s,fan_s", app().config.splashOrder);
        }
    }

    @Test
    public void usesTheBackupWhenTheServerTimesOut() throws Exception {
        // The server takes connections and never answers.
        try (ConfigServer backup = new ConfigServer(BACKUP, FAILING_ADMOB_THEN_FAN);
                ServerSocket silent = new ServerSocket(SERVER, 50, java.net.InetAddress.getLoopbackAddress())) {
            SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
            // Moves the looper clock on by the config loader's TIMEOUT_MS, after which the app is
            // expected to give up on the silent SERVER and use BACKUP.
            testing.Ads.run(core.AdDataLoader.TIMEOUT_MS);
            runUntil(splash::isFinishing);
            assertEquals("admob_s,fan_s", app().config.splashOrder);
        }
    }

    @Test
    public void goesOnToTheMenuWithBothServersDown() throws Exception {
        // No server runs, so both ports refuse connections, and the app is expected to reach the
        // menu with an empty splash order.
        assertTrue(isMenu(launch()));
        assertEquals("", app().config.splashOrder);
    }
}
