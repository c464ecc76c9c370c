/*
 * Casts the unit found by name to AdNetwork. A missing unit stays null, and a unit of another type
 * throws ClassCastException.
 */
package util;

import android.content.Context;

import model.AdNetwork;

/**
 * The helpers under the name the switch loaders use.
 */
public class AdHelper extends AdUtils {

    public static AdNetwork getNetwork(Context context, String name) {
        return (AdNetwork) findAdUnit(context, name);
    }
}
