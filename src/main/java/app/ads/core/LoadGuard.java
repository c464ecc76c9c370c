/*
 * An AdLimiter subclass whose check forwards to the inherited isBlocked with the same arguments
 * and returns its result.
 */
package app.ads.core;

import android.content.Context;

import config.AdUnit;

import core.AdLimiter;

/**
 * The skip guard under the name the interstitial loaders use.
 */
public class LoadGuard extends AdLimiter {

    public static boolean check(Context context, AdUnit unit, int type) {
        return isBlocked(context, unit, type);
    }
}
