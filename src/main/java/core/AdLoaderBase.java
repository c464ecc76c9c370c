/*
 * Holds the activity every loader works for, plus two helpers the loaders share: splitting a
 * config order into entries and setting a container's visibility before a load.
 */
package core;

import android.app.Activity;
import android.util.Log;
import android.widget.LinearLayout;

import config.AdUnit;

import util.AdUtils;

/**
 * Base of every ad loader: the screen it loads for, and the comma-separated orders of the config.
 */
public class AdLoaderBase {

    public Activity activity;

    public AdLoaderBase(Activity activity) {
        this.activity = activity;
    }

    /**
     * Splits a comma-separated order into trimmed entries; an empty order gives one empty entry,
     * which no loader recognises, so its chain ends at once.
     */
    public static String[] split(String order) {
        // A null order is split as an empty one. Example: "admob_1, fan_2" gives "admob_1" and
        // "fan_2" after trimming.
        String[] entries = (order == null ? "" : order).split(",");
        for (int i = 0; i < entries.length; i++) {
            entries[i] = entries[i].trim();
        }
        return entries;
    }

    /**
     * Gives the container the visibility it keeps while the unit loads; a loaded ad makes it
     * VISIBLE again.
     */
    public final void prepareContainer(AdUnit unit, int visibility, LinearLayout container) {
        // unit must not be null, since its name is read for the log.
        Log.d(AdUtils.tag(this), "Prepare container for " + unit.name);
        container.setVisibility(visibility);
    }
}
