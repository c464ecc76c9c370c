/*
 * One instance walks networkOrder once, since loadIndex is advanced here and never reset. AdTiming
 * records the last loads in this slot's prefs file. A fallback set before the walk ends receives
 * the end instead of the container being cleared.
 */
package nativead;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.LinearLayout;

import ads.banner.AdViewLoader;

import app.ads.loader.DispatchCallback;

import config.AdConfig;
import config.AdUnit;

import core.AdTiming;

import util.AdUtils;

/**
 * The native waterfall, the native twin of AdmobBannerLoader: walks networkOrder one entry per
 * loadNext, skipping an entry whose timing is not due. When the order runs out, fallback is told,
 * else the container is emptied and made INVISIBLE.
 */
public class NativeAdLoader extends NativeAds {

    public final SharedPreferences prefs;
    public AdViewLoader.LoadCallback fallback;
    public int loadIndex = 0;

    public NativeAdLoader(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity, container, adSize);
        // One prefs file per slot, apart from the banner and switch loaders' timing state.
        prefs = activity.getSharedPreferences("timing_native_" + slotId, Context.MODE_PRIVATE);
    }

    public final void loadNext() {
        // The order is read again on every call, so a config loaded in the middle of the walk
        // changes the entries that follow.
        String[] order = split(((AdConfig) AdUtils.getSettings(activity).config).networkOrder);
        // Example: with order "admob_1,fan_1" and loadIndex 2, the entry is "no_load", which
        // matches neither prefix and so ends the walk.
        String adData = order.length > loadIndex ? order[loadIndex++] : "no_load";
        AdUnit unit = AdUtils.findAdUnit(activity, adData);

        if (adData.startsWith("admob") || adData.startsWith("fan")) {
            // The time is recorded on approval, before the load, so a load that then fails still
            // counts against its gap. A refused entry gets no request and stays refused until its
            // gap has passed.
            if (AdTiming.isAllowed(activity, prefs, adData)) {
                if (adData.startsWith("admob")) {
                    loadAdmob(unit, new DispatchCallback(this, 1));
                } else {
                    loadFan(unit, new DispatchCallback(this, 1));
                }
                return;
            }
            // Not due: the next entry. This ends because loadIndex only grows.
            loadNext();
            return;
        }

        if (fallback != null) {
            fallback.onLoaded();
            return;
        }
        container.removeAllViews();
        container.setVisibility(View.INVISIBLE);
    }
}
