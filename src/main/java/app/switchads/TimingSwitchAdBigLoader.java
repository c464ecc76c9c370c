/*
 * Walks the configured network order one entry per loadNext call, choosing native or banner for
 * each admob entry from per-format timing records kept in SharedPreferences for the slot.
 * BannerAdStep and NativeAdStep call loadNext again when their step is skipped, so attemptIndex
 * carries the position across calls. The walk ends by notifying the listener, or by clearing and
 * hiding the container, when the order runs out, when an empty tag has no network, or when the
 * prefix is not recognized.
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

import ads.banner.BigBannerAdLoader;

import app.ads.loader.SwitchBigCallbacks;

import core.AdTiming;
import core.BaseAdLoader;

public final class TimingSwitchAdBigLoader extends BaseAdLoader {
    /**
     * Index of the next entry; it only grows, so an instance tries each entry at most once and a
     * new pass needs a new instance.
     */
    public int attemptIndex = 0;
    public final LinearLayout container;
    public final String type;
    public final SharedPreferences prefs;
    public int adSize;

    public TimingSwitchAdBigLoader(int adSize, Activity activity, LinearLayout container, String slotId, String type) {
        super(activity);
        // Timing records are kept per slot id, in a file separate from the standard loader's.
        this.prefs = activity.getSharedPreferences("timing_switch_ads_big_" + slotId, Context.MODE_PRIVATE);
        this.container = container;
        this.type = type;
        this.adSize = adSize;
    }

    public TimingSwitchAdBigListener listener;

    public interface TimingSwitchAdBigListener {
        void onDone();
    }

    public final void loadNext() {
        // The order is read and split again on every call, so attemptIndex indexes the current
        // setting.
        String[] priority = BaseAdLoader.splitList(((AdConfig) AdHelper.getSettings(activity).config).networkOrder);
        // Next network in the configured order, "no_load" once all were tried
        String adTag = priority.length > attemptIndex ? priority[attemptIndex++] : "no_load";
        AdNetwork model = AdHelper.getNetwork(activity, adTag);

        // A null model for an empty tag or "no_load" ends the walk; any other tag without a model
        // is logged and skipped by recursing, which stops because attemptIndex advances.
        if (model == null) {
            if (adTag.isEmpty() || adTag.equals("no_load")) {
                if (listener != null) {
                    listener.onDone();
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

        // The preferred format is tried first with a step callback that can fall back to the other
        // format; if only the other format is allowed, it loads with SwitchBigCallbacks; if
        // neither is allowed, the entry is skipped.
        if (adTag.startsWith("admob")) {
            boolean handled = false;
            if (type.equals("native")) {
                if (AdTiming.isAllowed(activity, prefs, adTag + "_native")) {
                    handled = true;
                    var adLoaderNative = new BigNativeAdLoader(activity, container, adSize);
                    adLoaderNative.loadAdmob(model, new BannerAdStep(this, adTag, model));
                } else if (AdTiming.isAllowed(activity, prefs, adTag + "_banner")) {
                    handled = true;
                    var loader = new BigBannerAdLoader(activity, container);
                    loader.loadAdmob(model, new SwitchBigCallbacks(this, 2));
                }
            } else {
                if (AdTiming.isAllowed(activity, prefs, adTag + "_banner")) {
                    handled = true;
                    var loader = new BigBannerAdLoader(activity, container);
                    loader.loadAdmob(model, new NativeAdStep(this, adTag, model));
                } else if (AdTiming.isAllowed(activity, prefs, adTag + "_native")) {
                    var adLoaderNative = new BigNativeAdLoader(activity, container, adSize);
                    adLoaderNative.loadAdmob(model, new SwitchBigCallbacks(this, 2));
                    handled = true;
                }
            }
            if (!handled) {
                loadNext();
            }
        } else if (adTag.startsWith("fan")) {
            // Entries starting with "fan" always load a big banner, with no timing check.
            var loader = new BigBannerAdLoader(activity, container);
            loader.loadFan(model, new SwitchBigCallbacks(this, 2));
        } else {
            // Any other prefix ends the walk the same way as running out of entries.
            if (listener != null) {
                listener.onDone();
            } else {
                container.removeAllViews();
                container.setVisibility(View.INVISIBLE);
            }
        }
    }
}
