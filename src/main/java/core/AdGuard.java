/*
 * shouldSkip is isBlocked under another name: it is true only when the unit is null.
 */
package core;

import android.content.Context;

import config.AdUnit;

/**
 * The skip guard under the name the banner loaders use.
 */
public class AdGuard extends AdLimiter {

    public static boolean shouldSkip(Context context, AdUnit unit, int type) {
        return isBlocked(context, unit, type);
    }
}
