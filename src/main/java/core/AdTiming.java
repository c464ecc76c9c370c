/*
 * Checks and records in one step: a true answer stores the current time under the key, so the next
 * call within the gap is refused.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

import util.AdUtils;

/**
 * Per-entry timing: an entry may load again once the config's timing for its key (seconds) has
 * passed since its last allowed load, which is kept under the key in the caller's prefs file.
 */
public class AdTiming {

    public static boolean isAllowed(Context context, SharedPreferences prefs, String key) {
        // Example: timing 30 gives a 30000 ms gap, so a key last stored at 1000 ms is refused
        // until now reaches 31000.
        long gapMs = AdUtils.getSettings(context).config.timing(key) * 1000L;
        long now = System.currentTimeMillis();
        if (now - prefs.getLong(key, 0L) < gapMs) {
            return false;
        }
        prefs.edit().putLong(key, now).apply();
        return true;
    }

    public static boolean canLoad(Context context, SharedPreferences prefs, String key) {
        return isAllowed(context, prefs, key);
    }
}
