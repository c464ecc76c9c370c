/*
 * Guards only against a missing unit: any non-null unit passes, whatever its fields hold.
 */
package core;

import android.content.Context;
import android.util.Log;

import config.AdUnit;

import util.AdUtils;

/**
 * Skip guard asked before a unit is requested.
 */
public class AdLimiter {

    /**
     * True, so the caller moves on without a request, when the config has no such unit; type names
     * the kind of ad for the log.
     */
    public static boolean isBlocked(Context context, AdUnit unit, int type) {
        if (unit != null) {
            return false;
        }
        Log.d(AdUtils.tag(AdLimiter.class.getSimpleName()), "Ad type " + type + ": no such unit in the config, skipped");
        return true;
    }
}
