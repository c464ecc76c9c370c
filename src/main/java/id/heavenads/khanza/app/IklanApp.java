/*
 * config begins as an empty config.AdSettings, with every order empty, until a loaded config
 * replaces it.
 */
package id.heavenads.khanza.app;

import android.app.Application;

import config.AdConfig;

/**
 * The app state: the loaded ad config and whether an interstitial is showing.
 */
public class IklanApp extends Application {

    public static boolean adShowing = false;

    public AdConfig config = new config.AdSettings();
}
