/*
 * Runs the launch in a fixed order. onCreate requests the config, and onResult then builds the
 * splash loader and starts its timer. onSuccess or onFailure then shows the first ready ad,
 * passing this screen on through a ScreenHost so the flow can call proceed, which opens the menu
 * screen and finishes the splash.
 */
package splash;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import app.ads.AdCallbackDispatcher;

import app.ads.loader.MasterLoadListener;
import app.ads.loader.MasterLoadTimer;
import app.ads.loader.MasterLoader;

import app.ads.ui.AdActivity;

import core.AdDataLoader;

import id.heavenads.khanza.core.activity.IntroMenuActivityAd;

import screens.ScreenHost;

import util.AdUtils;

import core.ServerDataLoader;

/**
 * The launcher: loads the ad config, then the splash ad over splashOrder, shows it and goes on to
 * the menu screen once the ad is over.
 */
public class SplashActivity extends AdActivity implements AdDataLoader.ResultCallback, SplashAdListener {

    /** The longest the splash waits for its ad. */
    public static final long SPLASH_TIMEOUT_MS = 8000L;

    /**
     * Null until onResult runs; onSuccess and onFailure call it, so they must only come after the
     * loader is built.
     */
    public MasterLoader master;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This activity is both the context and the result callback, so onResult runs when the
        // config request ends.
        new ServerDataLoader(this).load(this);
    }

    @Override
    public void onResult(boolean loaded) {
        // The splash goes on even when loaded is false, so an ad load is still tried with whatever
        // config the app holds.
        Log.d(AdUtils.tag(this), "Config loaded: " + loaded);
        master = new MasterLoader(this);
        master.loadFrom(new MasterLoadListener(master));
        // Started after loadFrom, with this screen as its SplashAdListener, so it can report back
        // after SPLASH_TIMEOUT_MS (8000 ms) if no result has come by then.
        new MasterLoadTimer(master, SPLASH_TIMEOUT_MS, this).start();
    }

    /** The first ready ad of the splash order is shown; with none ready the splash goes on. */
    @Override
    public void onSuccess() {
        master.showNextAd(new AdCallbackDispatcher(0, new ScreenHost(this)));
    }

    /** An admob interstitial reports only failures, so a ready ad may still be waiting here. */
    @Override
    public void onFailure() {
        // Takes the same path as success, so a failure report still ends in showNextAd and the
        // screen moves on.
        onSuccess();
    }

    /** Leaves the splash for the menu screen. */
    public void proceed() {
        startActivity(new Intent(this, IntroMenuActivityAd.class));
        // finish removes the splash from the back stack, so pressing Back on the menu does not
        // return here.
        finish();
    }
}
