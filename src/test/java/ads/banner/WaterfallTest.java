/*
 * Drives AdmobBannerLoader and MrecAdLoader under Robolectric against JSON configs set through
 * testing.Ads.config, then waits with runUntil for the container to reach the expected state.
 * admob_bad has an empty unit id, admob_missing has no unit entry at all, and admob_slow has a
 * timeout of 0. These are the entries a loader must step past.
 */
package ads.banner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Ads.config;
import static testing.Ads.runUntil;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import admob.AdmobBannerView;

import com.facebook.ads.AdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The banner and MREC waterfalls, called as a screen calls them. */
@RunWith(RobolectricTestRunner.class)
public class WaterfallTest {

    /**
     * Starts with a comma and closes the JSON object, so each test writes only its own order keys
     * before it.
     */
    static final String UNITS = ",'ad_units':[{'name':'admob_bad','unit_id':''},{'name':'admob_ok','unit_id':'ca-1'},"
            + "{'name':'fan_ok','unit_id':'fan-1'},{'name':'admob_slow','unit_id':'ca-2','timeout':0}]}";

    Activity activity;
    LinearLayout container;

    @Before
    public void setUp() {
        // A fully set-up activity, so loaders see a live screen; the closed-screen test finishes
        // it to see the opposite case.
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        container = new LinearLayout(activity);
    }

    void bannerShows(Class<?> view) throws InterruptedException {
        // Passes only when the container holds exactly one child and that child is an instance of
        // the given view class.
        runUntil(() -> container.getChildCount() == 1 && view.isInstance(container.getChildAt(0)));
        assertEquals(View.VISIBLE, container.getVisibility());
    }

    @Test
    public void bannerMovesOnFromAFailingAdmobUnitToFan() throws Exception {
        config("{'admob_order':'admob_bad,fan_ok'" + UNITS);
        new AdmobBannerLoader(activity, container, "home").loadNext();
        // AdView is the FAN banner class, so reaching it shows the empty-id AdMob unit was passed
        // over.
        bannerShows(AdView.class);
    }

    @Test
    public void mrecWalksItsOwnOrder() throws Exception {
        // The MREC loader takes fan_order and ignores admob_order; admob_missing has no unit entry
        // and is skipped, so admob_ok shows.
        config("{'admob_order':'fan_ok','fan_order':'admob_missing,admob_ok'" + UNITS);
        new MrecAdLoader(activity, container, "home").loadNext();
        bannerShows(AdmobBannerView.class);
    }

    @Test
    public void aTimedOutUnitMovesOnAndItsLateAdIsDropped() throws Exception {
        config("{'admob_order':'admob_slow,fan_ok'" + UNITS);
        new AdmobBannerLoader(activity, container, "home").loadNext();
        bannerShows(AdView.class);
        // Runs on after the FAN banner is shown, giving admob_slow's late ad time to arrive.
        testing.Ads.run(100);
        // The late AdMob ad must not replace the banner that was shown after the timeout.
        assertTrue(container.getChildAt(0) instanceof AdView);
    }

    @Test
    public void anOrderThatRunsOutHidesTheContainerOrTellsTheFallback() throws Exception {
        config("{'admob_order':'admob_missing,admob_bad'" + UNITS);
        // A placeholder child, so the emptying of the container can be observed.
        container.addView(new View(activity));
        new AdmobBannerLoader(activity, container, "home").loadNext();
        runUntil(() -> container.getVisibility() == View.INVISIBLE && container.getChildCount() == 0);

        boolean[] told = {false};
        AdmobBannerLoader loader = new AdmobBannerLoader(activity, container, "home");
        // The same exhausted order, but with a fallback set it must be told instead.
        loader.fallback = () -> told[0] = true;
        loader.loadNext();
        runUntil(() -> told[0]);
    }

    @Test
    public void aClosedScreenDeclinesEveryRequestSoTheOrderRunsOut() throws Exception {
        config("{'admob_order':'admob_ok,fan_ok'" + UNITS);
        container.addView(new View(activity));
        // Finishing the activity before loading makes every request decline, even for valid units,
        // so the order runs out.
        activity.finish();
        new AdmobBannerLoader(activity, container, "home").loadNext();
        testing.Ads.run(100);
        assertEquals(View.INVISIBLE, container.getVisibility());
        assertEquals(0, container.getChildCount());
    }

    @Test
    public void anEntryWhoseTimingIsNotDueIsSkipped() throws Exception {
        // fan_ok carries a timing entry. The first load still shows it, and the second load skips
        // it as not due and shows admob_ok.
        config("{'admob_order':'fan_ok,admob_ok','timing':{'fan_ok':3600}" + UNITS);
        new AdmobBannerLoader(activity, container, "home").loadNext();
        bannerShows(AdView.class);
        new AdmobBannerLoader(activity, container, "home").loadNext();
        bannerShows(AdmobBannerView.class);
    }
}
