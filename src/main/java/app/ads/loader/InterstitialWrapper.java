/*
 * Holds the app-wide interstitial object for the interstitialType read from AdConfig at
 * construction. Only the wrapper field for that type is built, and the others stay null. The two
 * timing variants start loading at once, while the las instance is only constructed. setActivity
 * then routes a new activity to the wrapper that exists, branching the same way as the
 * constructor.
 */
package app.ads.loader;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import config.AdConfig;

import app.ads.core.AdLoader;

import util.AdUtils;

public final class InterstitialWrapper extends AdLoader {
    /**
     * The static instance references an Activity through AdLoader, which is the case the
     * StaticFieldLeak lint flags.
     */
    @SuppressLint("StaticFieldLeak")
    public static InterstitialWrapper instance;

    public static SharedPreferences prefs;
    public final String interstitialType;
    public InterstitialManager lasWrapper;
    public TimingInterstitial lapWrapper;
    public TimingInterstitial lapNoTimerWrapper;

    public InterstitialWrapper(Activity activity) {
        super(activity);
        prefs = activity.getSharedPreferences("interstitialwrapper_identifier", Context.MODE_PRIVATE);
        AdConfig c = (AdConfig) AdUtils.getSettings(activity).config;
        this.interstitialType = c.interstitialType;

        // The match ignores case, and a null interstitialType throws NullPointerException here.
        if (interstitialType.equalsIgnoreCase("las")) {
            Log.d(AdUtils.tag(this), "Interstitial type : " + interstitialType);
            this.lasWrapper = new InterstitialManager(activity);

        } else if (interstitialType.equalsIgnoreCase("lap")) {
            Log.d(AdUtils.tag(this), "Interstitial type : " + interstitialType);
            this.lapWrapper = new TimingInterstitial(activity);
            // This name decides the dialog in showWithDialog: "lap" gets the 1.5-second loading
            // dialog, and "lap_no_timer" does not.
            this.lapWrapper.interstitialName = "lap";
            // Loading starts at construction, so an ad can be ready by the first show.
            this.lapWrapper.loadNext();

        } else if (interstitialType.equalsIgnoreCase("lap_no_timer")) {
            Log.d(AdUtils.tag(this), "Interstitial type : " + interstitialType);
            this.lapNoTimerWrapper = new TimingInterstitial(activity);
            this.lapNoTimerWrapper.interstitialName = "lap_no_timer";
            this.lapNoTimerWrapper.loadNext();

        } else {
            Log.e(AdUtils.tag(this), "Interstitial type : " + interstitialType + " -> tidak dikenal, default: gunakan LAS");
            this.lasWrapper = new InterstitialManager(activity);
        }
    }

    /**
     * These branches must mirror the constructor's, because reaching a wrapper field that was not
     * built would throw NullPointerException.
     */
    public final void setActivity(Activity activity) {
        if (interstitialType.equalsIgnoreCase("las")) {
            lasWrapper.activity = activity;

        } else if (interstitialType.equalsIgnoreCase("lap")) {
            lapWrapper.activity = activity;

        } else if (interstitialType.equalsIgnoreCase("lap_no_timer")) {
            lapNoTimerWrapper.activity = activity;

        } else {
            lasWrapper.activity = activity;
        }
    }

    /**
     * onClosed and onFinished both default to onDone, so all three names end in one handler.
     */
    public interface WrapperListener {
        void onDone();

        default void onClosed() {
            onDone();
        }

        default void onFinished() {
            onDone();
        }
    }
}
