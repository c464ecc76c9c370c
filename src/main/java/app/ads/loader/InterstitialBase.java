/*
 * Loads and shows admob and FAN interstitials in the order given by the config's adOrder. loadNext
 * takes the next entry through nextLoadType and starts loadAdmob or loadFan. showInterstitial
 * takes the next ready entry through nextShowType and applies the interval counters when action is
 * 2. It then either shows through showWithDialog or reports failure with notifyFailure, which
 * posts to an ActionQueue. When nothing is ready, both cursors are rewound and loading starts
 * again from the first entry.
 */
package app.ads.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import admob.interstitial.AdmobInterstitial;

import app.ads.AdCallbackDispatcher;
import app.ads.AdEventRouter;
import app.ads.ConsentClickAction;

import config.AdConfig;
import config.AdUnit;

import app.ads.core.AdFlags;
import app.ads.core.AdLoader;
import core.AdRequester;
import app.ads.core.LoadGuard;
import core.LoadTimeout;

import app.ads.queue.ActionQueue;

import util.AdUtils;

import com.facebook.ads.InterstitialAd;

/**
 * Rotates through the networks listed in config adOrder. loadIndex is the load cursor and showIndex
 * the show cursor, and both index the same order.
 */
public class InterstitialBase extends AdLoader {
    public int loadIndex = 0;
    /**
     * nextShowType leaves showIndex at 0 on every return, so the value carries progress only
     * across its own recursive calls.
     */
    public int showIndex = 0;
    /**
     * FAN counts as ready only when this flag and fanAd.isAdLoaded() are both true.
     */
    public boolean fanLoaded;
    public AdmobInterstitial admobAd;
    /**
     * AdmobShowCallback clears this when a show ends, and admob counts as ready only with admobAd
     * non-null and this flag true.
     */
    public boolean admobLoaded;
    public InterstitialAd fanAd;
    /**
     * initialCounter counts action-2 requests toward initialInterval(), and showCounter counts
     * later requests, which are tested modulo the config interval.
     */
    public int initialCounter, showCounter;
    public ConsentClickAction dismissAction;
    /**
     * showWithDialog compares this with "lap", so it must be set before any show; a null name
     * throws NullPointerException.
     */
    public String interstitialName; // identifier

    /**
     * Walks adOrder from showIndex and returns the first entry whose ad is loaded, resetting
     * showIndex to 0. An admob or fan entry that is not ready recurses to the next entry, which
     * ends because showIndex grows each call. Any other entry, including the "no_iklan" returned
     * past the end, yields "ad_disable" even if later entries are ready. Example: order [fan,
     * admob] with only admob loaded skips fan and returns admob.
     */
    public final String nextShowType() {
        // Settings are read again on every call, so a changed adOrder takes effect on the next
        // step.
        AdConfig c = (AdConfig) AdUtils.getSettings(activity).config;
        final String[] order = split(c.adOrder);

        String type;

        if (order.length > showIndex) {
            type = order[showIndex++];
        } else {
            type = "no_iklan";
        }

        if (type.startsWith("admob") && admobAd != null && admobLoaded) {
            showIndex = 0;
            return type;
        } else if (type.startsWith("fan") && fanAd != null && fanAd.isAdLoaded() && fanLoaded) {
            showIndex = 0;
            return type;
        } else if (type.startsWith("admob") || type.startsWith("fan")) {
            return nextShowType();
        } else {
            showIndex = 0;
            return "ad_disable";
        }
    }

    /**
     * Advances loadIndex on every call and returns "no_load" past the end; only callers that set
     * loadIndex to 0 rewind it.
     */
    public final String nextLoadType() {
        AdConfig c = (AdConfig) AdUtils.getSettings(activity).config;
        final String[] order = split(c.adOrder);

        if (order.length > loadIndex) {
            return order[loadIndex++];
        }
        return "no_load";
    }

    public final void loadAdmob(AdUnit ad, LoadListener listener) {
        // When LoadGuard.check returns true, the listener is told onLoaded without any request
        // being made.
        final boolean skip = LoadGuard.check(activity, ad, 1);
        if (skip) {
            listener.onLoaded();
            return;
        }

        // An admob ad that is already loaded is kept and the listener gets no call, so anything
        // waiting on that listener is not resumed from here.
        if (admobAd != null && admobLoaded) {
            Log.d(AdUtils.tag(this), "Admob Ready : not load -> dianggap load sukses");
            return;
        }

        // The same LoadTimeout, set to ad.timeout, goes to both the TimeoutCallback and the
        // AdmobLoader, which tie the timeout to this request and listener.
        LoadTimeout timeout = new LoadTimeout(ad.timeout, new TimeoutCallback(this, 0, listener));
        AdRequester.request(ad, activity, new AdmobLoader(this, ad, timeout, listener));
    }

    public final void loadFan(AdUnit ad, LoadListener listener) {
        final boolean skip = LoadGuard.check(activity, ad, 1);
        if (skip) {
            listener.onLoaded();
            return;
        }

        // As with admob, an already loaded FAN ad returns without calling the listener.
        if (fanAd != null && fanAd.isAdLoaded() && fanLoaded) {
            Log.d(AdUtils.tag(this), "FAN Ready : not load -> dianggap load sukses");
            return;
        }

        LoadTimeout timeout = new LoadTimeout(ad.timeout,
                new FanLoadTimeoutCallback(this, listener));
        AdRequester.request(ad, activity, new FanInterstitialLoader(this, ad, timeout, listener));
    }

    public InterstitialBase(Activity activity) {
        super(activity);
    }

    /** Loads the next entry of the order. */
    public final void load() {
        loadNext();
    }

    /**
     * AdUtils.unit is called even for "no_load". An entry that is neither admob nor fan starts
     * nothing, and the load chain stays stopped until a caller sets loadIndex back to 0.
     */
    public void loadNext() {
        String type = nextLoadType();
        AdUnit ad = AdUtils.unit(activity, type);
        if (type.startsWith("admob")) {
            loadAdmob(ad, new AdCallbackDispatcher(1, InterstitialBase.this));
        } else if (type.startsWith("fan")) {
            loadFan(ad, new DispatchCallback(InterstitialBase.this, 0));
        }
    }

    /**
     * nextShowType runs before any check, so a call that DisableAds or the counters block still
     * goes through the show order.
     */
    public final void showInterstitial(Activity act, int action, FailListener listener) {
        activity = act;
        String type = nextShowType();

        AdConfig c = (AdConfig) AdUtils.getSettings(activity).config;
        final int interval = c.interval;
        if (AdUtils.disableAds && AdFlags.testMode) {
            Log.d(AdUtils.tag(this), "DisableAds");
            notifyFailure(listener);
            return;
        }

        // Loading restarts from the first entry, but execution continues through the counters, and
        // the final else reports the failure.
        if (type.equals("ad_disable")) {
            Log.d(AdUtils.tag(this), "Jenis iklan : semua iklan interstitial tidak ada yang ready -> reload");
            loadIndex = 0;
            showIndex = 0;
            loadNext();
        }

        // With action 2, initialCounter rises on each call and nothing shows until it reaches
        // initialInterval(). The call where it equals initialInterval() shows without touching
        // showCounter. Example with initialInterval 3 and interval 2: calls 1 and 2 fail, call 3
        // shows, call 4 sets showCounter to 1 and fails, call 5 sets it to 2 and shows.
        if (action == 2) {
            initialCounter += 1;
            if (initialCounter < ((AdConfig) AdUtils.getSettings(act).config).initialInterval()) {
                Log.d(AdUtils.tag(this), "CounterJedaWal '" + initialCounter + "' < '" + ((AdConfig) AdUtils.getSettings(act).config).initialInterval() + "' (interval awal), tdk tampil interstitial");
                notifyFailure(listener);
                return;
            }
            if (initialCounter != ((AdConfig) AdUtils.getSettings(act).config).initialInterval()) showCounter += 1;
            // An interval of 0 makes this modulo throw ArithmeticException on any counted call
            // after the initial one.
            if (showCounter % interval != 0 && initialCounter != ((AdConfig) AdUtils.getSettings(act).config).initialInterval()) {
                Log.d(AdUtils.tag(this), "CounterJedas '" + showCounter + "' % '" + interval + "' (" + type + ") != 0, tdk tampil interstitial");
                notifyFailure(listener);
                return;
            }
            if (initialCounter != ((AdConfig) AdUtils.getSettings(act).config).initialInterval()) {
                Log.d(AdUtils.tag(this), "CounterJedas '" + showCounter + "' % '" + interval + "' (" + type + ") == 0, tampil interstitial..");
            }
        } else {
            // Any other action resets both counters, so the next action-2 call starts the initial
            // interval again.
            initialCounter = 0;
            showCounter = 0;
        }

        if (!type.equals("ad_disable")) {
            Log.d(AdUtils.tag(this), "Showing " + type);

            if (type.startsWith("admob")) {
                if (admobAd != null && admobLoaded) {
                    // The cast requires this object to be a TimingInterstitial, and that callback
                    // reloads after the ad is dismissed or fails to show.
                    admobAd.setCallback(new AdmobShowCallback((TimingInterstitial) this, type, listener));
                    showWithDialog(type, new ShowInterstitialCallback(InterstitialBase.this, act));
                    return;
                }

            } else if (type.startsWith("fan")) {
                if (fanAd != null && fanAd.isAdLoaded() && fanLoaded) {
                    showWithDialog(type, new InterstitialLoadCallback(InterstitialBase.this, listener));
                    return;
                }

            } else {
                loadIndex = 0;
                showIndex = 0;
                loadNext();
                notifyFailure(listener);
            }
            // A path that falls through to here leaves showCounter at 1 after the increment below.
            showCounter = 0;
        } else {
            notifyFailure(listener);
            // After the increment below, showCounter becomes 0, so the next counted call raises it
            // to 1.
            showCounter = -1;
        }
        showCounter += 1;
    }

    /**
     * The "lap" instance shows a non-cancelable dialog while LoadingTimer runs for 1.5 seconds;
     * the timer then dismisses it and calls onComplete. Every other name calls onComplete at once.
     */
    public final void showWithDialog(String type, ShowListener listener) {
        Log.d(AdUtils.tag(this), "Showing interstitial '" + interstitialName + "' => " + type);
        if (interstitialName.equalsIgnoreCase("lap")) {
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.setMessage("Loading Ads..");
            progressDialog.setCancelable(false);
            progressDialog.show();
            new LoadingTimer(progressDialog, listener).start();

        } else {
            listener.onComplete();
        }
    }

    public interface FailListener {
        void onFailed();

        /**
         * onFinished falls back to onFailed, so the end of a show and a failure reach the same
         * handler unless onFinished is overridden.
         */
        default void onFinished() {
            onFailed();
        }
    }

    /** A load listener that moves on through onFailed. */
    public interface RetryListener extends LoadListener {
        void onFailed();

        @Override
        default void onLoaded() {
            onFailed();
        }
    }

    public interface LoadListener {
        void onLoaded();
    }

    public interface ShowListener {
        void onComplete();
    }

    /**
     * The listener is not called directly; it is wrapped in an AdEventRouter of kind 1 and posted
     * to an ActionQueue for the current activity.
     */
    public final void notifyFailure(FailListener listener) {
        new ActionQueue(activity).post(new AdEventRouter(1, listener));
    }
}
