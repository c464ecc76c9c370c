/*
 * Standard-size version of TimingSwitchAdBigLoader. Each loadNext call takes the next entry of the
 * configured network order and, for admob entries, picks native or banner from timing records kept
 * in SharedPreferences for the slot. LoadCallback and NativeLoadCallback call loadNext again when
 * their step gives up, so attemptIndex carries the position across calls. The walk ends through
 * listener.onLoaded, or by clearing and hiding the container, when entries run out, an empty tag
 * has no network, or the prefix is not recognized.
 */
package app.switchads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import config.AdConfig;
import model.AdNetwork;

import util.AdHelper;

import ads.banner.BannerAdLoader;
import ads.banner.LinearCallbacks;

import core.AdTiming;
import core.BaseAdLoader;

public final class TimingSwitchAdLoader extends BaseAdLoader {
    /**
     * Index of the next entry; it never resets, so each instance makes one pass over the order.
     */
    public int attemptIndex = 0;
    public final LinearLayout container;
    public final String type;
    public int adSize;
    public final SharedPreferences prefs;

    public TimingSwitchAdLoader(int adSize, Activity activity, LinearLayout container, String slotId, String type) {
        super(activity);
        // Timing records are kept per slot id, in a file separate from the big loader's.
        this.prefs = activity.getSharedPreferences("timing_switch_ads_" + slotId, Context.MODE_PRIVATE);
        this.container = container;
        this.type = type;
        this.adSize = adSize;
    }

    public TimingSwitchAdListener listener;

    public interface TimingSwitchAdListener {
        void onLoaded();
    }

    public final void loadNext() {
        // The order is read and split again on every call, so attemptIndex indexes the current
        // setting.
        String[] priority = BaseAdLoader.splitList(((AdConfig) AdHelper.getSettings(activity).config).networkOrder);
        // Next network in the configured order, "no_load" once all were tried
        String adTag = priority.length > attemptIndex ? priority[attemptIndex++] : "no_load";
        AdNetwork model = AdHelper.getNetwork(activity, adTag);

        // A null model for an empty tag or "no_load" ends the walk; other tags without a model are
        // logged and skipped by recursing, which stops because attemptIndex advances.
        if (model == null) {
            if (adTag.isEmpty() || adTag.equals("no_load")) {
                if (listener != null) {
                    listener.onLoaded();
                } else {
                    container.removeAllViews();
                    container.setVisibility(View.INVISIBLE);
                }
                return;
            }
            Log.e(AdHelper.tag(this), "Network model null, dianggap gagal load");
            loadNext();
            return;
        }

        // The preferred format is tried first with a callback that can fall back to the other
        // format of the same network; if only the other format is allowed, it loads with
        // LinearCallbacks; if neither is allowed, the entry is skipped.
        if (adTag.startsWith("admob")) {
            boolean handled = false;
            if (type.equals("native")) {
                if (AdTiming.isAllowed(activity, prefs, adTag + "_native")) {
                    handled = true;
                    var adLoaderNative = new NativeAdLoader(activity, container, adSize);
                    adLoaderNative.loadAdmob(model, new LoadCallback(this, adTag, model));
                } else if (AdTiming.isAllowed(activity, prefs, adTag + "_banner")) {
                    handled = true;
                    var loader = new BannerAdLoader(activity, container);
                    loader.loadAdmob(model, new LinearCallbacks(4, this));
                }
            } else {
                if (AdTiming.isAllowed(activity, prefs, adTag + "_banner")) {
                    handled = true;
                    var loader = new BannerAdLoader(activity, container);
                    loader.loadAdmob(model, new NativeLoadCallback(this, adTag, model));
                } else if (AdTiming.isAllowed(activity, prefs, adTag + "_native")) {
                    var adLoaderNative = new NativeAdLoader(activity, container, adSize);
                    adLoaderNative.loadAdmob(model, new LinearCallbacks(4, this));
                    handled = true;
                }
            }
            if (!handled) {
                loadNext();
            }
        } else if (adTag.startsWith("fan")) {
            // Entries starting with "fan" always load a standard banner, with no timing check.
            var loader = new BannerAdLoader(activity, container);
            loader.loadFan(model, new LinearCallbacks(4, this));
        } else {
            // Any other prefix ends the walk the same way as running out of entries.
            if (listener != null) {
                listener.onLoaded();
            } else {
                container.removeAllViews();
                container.setVisibility(View.INVISIBLE);
            }
        }
    }
}
