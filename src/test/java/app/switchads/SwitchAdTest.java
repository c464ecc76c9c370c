/*
 * Loads small and big switch ads for every switch_ads_type, plus an unknown one, and records what
 * each container ends with. Judging by the expected results, network_order feeds the native path,
 * admob_order the small banner and fan_order the big banner. Each order's first unit fails, so
 * every result shows the loader moved on.
 */
package app.switchads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static testing.Ads.config;
import static testing.Ads.logged;
import static testing.Ads.run;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import admob.AdmobBannerView;

import com.facebook.ads.AdView;

import id.heavenads.khanza.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Switch ads for every switch_ads_type, small and big. */
@RunWith(RobolectricTestRunner.class)
public class SwitchAdTest {

    static final String UNITS = ",'ad_units':[{'name':'admob_bad','unit_id':''},{'name':'admob_ok','unit_id':'ca-1'},"
            + "{'name':'fan_n','unit_id':'fan-n'},{'name':'fan_b','unit_id':'fan-b'},{'name':'fan_m','unit_id':'fan-m'},"
            + "{'name':'admob_slow','unit_id':'ca-2','timeout':0},{'name':'fan_slow','unit_id':'fan-s','timeout':0}]}";
    /** Every first source fails; the network order then has a FAN unit. */
    static final String ORDERS = "'network_order':'admob_bad,fan_n','admob_order':'admob_bad,fan_b','fan_order':'admob_bad,admob_ok'";
    /**
     * typo is no known type; the results show it ending like only_native.
     */
    static final String[] TYPES = {"native_banner_mix", "banner_native_mix", "only_native", "only_banner",
            "native_banner_linear", "banner_native_linear", "typo"};

    Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** What the container ends with: the FAN or AdMob banner, the native ad's headline, or hidden. */
    String load(String type, boolean big, String orders) throws Exception {
        // Each load sets a fresh config, so loads inside loadAll never share orders or state.
        config("{'switch_ads_type':'" + type + "'," + orders + UNITS);
        LinearLayout container = new LinearLayout(activity);
        if (big) {
            new SwitchAdBigLoader(activity, container, "home", 1).loadSwitchAdBig();
        } else {
            new SwitchAdLoader(activity, container, "home", 1).loadSwitchAd();
        }
        run(100);
        // Not visible or empty both count as hidden.
        if (container.getVisibility() != View.VISIBLE || container.getChildCount() == 0) {
            return "hidden";
        }
        View ad = container.getChildAt(0);
        // Banners are named by view class; anything else is taken as a native layout and read by
        // its headline.
        if (ad instanceof AdView || ad instanceof AdmobBannerView) {
            return ad.getClass().getSimpleName();
        }
        return ((TextView) ad.findViewById(R.id.native_headline)).getText().toString();
    }

    String loadAll(boolean big, String orders) throws Exception {
        StringBuilder ends = new StringBuilder();
        for (String type : TYPES) {
            ends.append(type).append('=').append(load(type, big, orders)).append(' ');
        }
        return ends.toString().trim();
    }

    @Test
    public void eachTypeMovesOnFromAFailingFirstSource() throws Exception {
        // Small loads: mix and banner types reach fan_b's AdView after admob_bad, while
        // only_native, native_banner_linear and typo reach the fan-n native ad.
        assertEquals("native_banner_mix=AdView banner_native_mix=AdView only_native=Audience Network native ad fan-n "
                + "only_banner=AdView native_banner_linear=Audience Network native ad fan-n banner_native_linear=AdView "
                + "typo=Audience Network native ad fan-n", loadAll(false, ORDERS));
    }

    @Test
    public void eachBigTypeMovesOnFromAFailingFirstSource() throws Exception {
        // Big loads: only_banner and banner_native_linear end on admob_ok from fan_order, while
        // the mix types still end on an AdView.
        assertEquals("native_banner_mix=AdView banner_native_mix=AdView only_native=Audience Network native ad fan-n "
                + "only_banner=AdmobBannerView native_banner_linear=Audience Network native ad fan-n "
                + "banner_native_linear=AdmobBannerView typo=Audience Network native ad fan-n", loadAll(true, ORDERS));
    }

    @Test
    public void linearTypesFallBackToTheOtherFormat() throws Exception {
        String nativesFail = "'network_order':'admob_bad','admob_order':'admob_bad,fan_b','fan_order':'admob_ok'";
        // With every native source failing, native_banner_linear falls back to the banner, and so
        // does only_native.
        assertEquals("AdView", load("native_banner_linear", false, nativesFail));
        assertEquals("AdView", load("only_native", false, nativesFail));
        assertEquals("AdmobBannerView", load("native_banner_linear", true, nativesFail));
        String bannersFail = "'network_order':'fan_n','admob_order':'admob_bad','fan_order':'admob_bad'";
        // With every banner source failing, banner_native_linear falls back to the fan-n native ad
        // in both sizes.
        assertEquals("Audience Network native ad fan-n", load("banner_native_linear", false, bannersFail));
        assertEquals("Audience Network native ad fan-n", load("banner_native_linear", true, bannersFail));
    }

    @Test
    public void nativeUnitsThatTimeOutMoveOnAndTheirLateAdsAreDropped() throws Exception {
        // The banners fail, then each native unit times out and the order ends hidden; a late
        // native ad shown after that would make the container visible again.
        String slowNatives = "'network_order':'admob_slow,fan_slow','admob_order':'admob_bad','fan_order':'admob_bad'";
        // Must end hidden; a late native ad shown after the timeout would make the container
        // visible again.
        assertEquals("hidden", load("banner_native_linear", false, slowNatives));
        assertTrue(logged("Load NativeAds Admob -> time out"));
        assertTrue(logged("(NativeAds.java) Load NativeAds FAN -> time out"));
        assertEquals("hidden", load("banner_native_linear", true, slowNatives));
        assertTrue(logged("(NativeAdBig.java) Load NativeAds FAN -> time out"));
    }

    @Test
    public void whenEverySourceFailsEveryTypeHidesTheContainer() throws Exception {
        // With each order a single failing unit, all seven types must end hidden in both sizes.
        String allFail = "'network_order':'admob_bad','admob_order':'admob_bad','fan_order':'admob_bad'";
        String hidden = "";
        for (String type : TYPES) {
            hidden += type + "=hidden ";
        }
        assertEquals(hidden.trim(), loadAll(false, allFail));
        assertEquals(hidden.trim(), loadAll(true, allFail));
    }
}
