/*
 * Static helpers that reach the loaded config through the application object cast to IklanApp.
 * Every lookup goes through getSettings, then its config field, then the units map by name.
 */
package util;

import android.content.Context;

import config.AdUnit;

import id.heavenads.khanza.app.IklanApp;

/**
 * Helpers shared by the loaders.
 */
public class AdUtils {

    /** Set by the app to stop interstitials; read together with the config's test mode. */
    public static boolean disableAds = false;

    /** Log tag: a String is used as is, anything else gives its class name. */
    public static String tag(Object o) {
        // Strings pass through unchanged, so callers can give either a fixed tag or the object
        // that logs.
        return o instanceof String ? (String) o : o.getClass().getName();
    }

    /** The app state, whose config field holds the loaded config. */
    public static IklanApp getSettings(Context context) {
        // Throws ClassCastException when the application object is not an IklanApp.
        return (IklanApp) context.getApplicationContext();
    }

    /** The config's unit of that name, or null when it has none. */
    public static AdUnit findAdUnit(Context context, String name) {
        // Needs the config already loaded; a null config or units map throws NullPointerException
        // rather than returning null.
        return getSettings(context).config.units.get(name);
    }

    /**
     * Returns the same object as getSettings.
     */
    public static IklanApp state(Context context) {
        return getSettings(context);
    }

    /**
     * Returns the same as findAdUnit.
     */
    public static AdUnit unit(Context context, String name) {
        return findAdUnit(context, name);
    }

    /**
     * Like AdHelper.getNetwork, but casts the found unit to model.AdConfig; null stays null.
     */
    public static model.AdConfig adConfig(Context context, String name) {
        return (model.AdConfig) findAdUnit(context, name);
    }
}
