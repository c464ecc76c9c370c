/*
 * Decides when an interstitial is shown and walks the configured interstitial order until a
 * network loads or the list runs out. show sets up a loading dialog that cannot be cancelled,
 * applies interval counting in mode 2 and calls loadNext. loadNext picks order[nextIndex], checks
 * timing and limits, and starts an admob or FAN load with a LoadTimeout. Failure callbacks call
 * loadNext again, and the end paths go through finishOrCallback to the stored listener. The
 * counters are static, so all instances share them.
 */
package app.ads.loader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.InterstitialAd;

import app.ads.AdCallbackDispatcher;
import app.ads.AdEventRouter;
import app.ads.ConsentClickAction;

import ads.banner.AdmobInitCallback;

import config.AdSettings;
import config.AdUnit;
import app.ads.core.AdLoader;

import core.AdInitializer;
import core.AdLimiter;
import core.AdTiming;
import core.BaseAd;
import core.LoadTimeout;
import tasks.CallbackRunnable;
import ui.UiRunner;
import util.AdUtils;

public final class InterstitialManager extends AdLoader
{
    /**
     * Counts mode 2 calls before the start interval is reached. It starts at 1, and any other mode
     * resets it to 1.
     */
    public static int intervalCounter = 1;
    /**
     * Counts mode 2 calls once the start interval is reached; an ad is attempted when the count is
     * a multiple of interval.
     */
    public static int showCounter = 0;
    public ProgressDialog loadingDialog;
    /**
     * The SuccessCallback from the latest loadNext. AdRetryCallback reads it when the shown admob
     * ad closes or fails to show.
     */
    public SuccessCallback listener;
    public SharedPreferences prefs;
    public InterstitialAd interstitialAd;
    /**
     * Position in the interstitial order of the next entry to try. It is set back to 0 before each
     * new show attempt.
     */
    public int nextIndex = 0;
    
    public static void showAd(final InterstitialManager interstitialManager, final String name, final DismissCallback dismissCallback) {
        Log.d(AdUtils.tag(interstitialManager), "Showing interstitial => " + name);
        new InterstitialCountdown(interstitialManager, dismissCallback).start();
    }
    
    public final void finishOrCallback(final SuccessCallback success) {
        // Wraps the callback in a kind 2 CallbackRunnable and runs it through a UiRunner for this
        // manager's activity.
        new UiRunner(this.activity).run(new CallbackRunnable(2, success));
    }
    
    public final void loadNext(final SuccessCallback listener) {
        this.listener = listener;
        // The order is the settings' interstitialOrder split by BaseAd.splitOrder, and an index
        // past its end gives "no_load". For example, with ["admob1","fan1"] successive calls try
        // admob1, then fan1, then "no_load".
        final String[] order = BaseAd.splitOrder(((AdSettings)AdUtils.getSettings(this.activity).config).interstitialOrder);
        final int index = this.nextIndex;
        String adName;
        if (order.length > index) {
            adName = order[index];
            this.nextIndex = index + 1;
        }
        else {
            adName = "no_load";
        }
        // An empty name or "no_load" ends the walk: the dialog is dismissed and the listener is
        // finished.
        if (!adName.equalsIgnoreCase("no_load") && !adName.isEmpty()) {
            if (!this.loadingDialog.isShowing()) {
                this.loadingDialog.show();
            }
            final AdUnit adUnit = AdUtils.findAdUnit(this.activity, adName);
            if (adName.startsWith("admob")) {
                // If AdTiming refuses this entry, control falls to the recursive loadNext below,
                // which tries the following entry.
                if (AdTiming.canLoad(this.activity, this.prefs, adName)) {
                    final InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(this, listener);
                    // A blocked unit is reported as failed at once, which calls loadNext again
                    // through InterstitialLoadCallback.
                    if (AdLimiter.isBlocked(this.activity, adUnit, 1)) {
                        interstitialLoadCallback.onLoadFailed();
                        return;
                    }
                    // The timeout uses the unit's own timeout value, and its expiry goes to an
                    // AdEventRouter of kind 2 that wraps the same callback.
                    final LoadTimeout timeout = new LoadTimeout(adUnit.timeout, new AdEventRouter(2, interstitialLoadCallback));
                    AdInitializer.initialize(adUnit, this.activity, new AdmobInitCallback(this, adUnit, timeout, interstitialLoadCallback, 2));
                    return;
                }
            }
            else if (adName.startsWith("fan")) {
                if (AdTiming.canLoad(this.activity, this.prefs, adName)) {
                    // For FAN entries, a kind 3 ConsentClickAction plays the role that
                    // InterstitialLoadCallback plays for admob.
                    final ConsentClickAction consentClickAction = new ConsentClickAction(this, 3, listener);
                    if (AdLimiter.isBlocked(this.activity, adUnit, 1)) {
                        consentClickAction.onLoadFailed();
                        return;
                    }
                    final LoadTimeout timeout = new LoadTimeout(adUnit.timeout, new AdCallbackDispatcher(2, consentClickAction));
                    AdInitializer.initialize(adUnit, this.activity, new FanLoadCallback(this, adUnit, timeout, consentClickAction, 1));
                    return;
                }
            }
            else {
                // A name with an unknown prefix stops the walk instead of being skipped: the
                // dialog closes and the listener finishes.
                if (this.loadingDialog.isShowing()) {
                    this.loadingDialog.dismiss();
                }
                Log.e(AdUtils.tag(this), "Next load tidak dikenal : " + adName);
                this.finishOrCallback(listener);
                return;
            }
            // nextIndex was already advanced, so this tries the following entry, and the recursion
            // ends once "no_load" is reached.
            this.loadNext(listener);
            return;
        }
        if (this.loadingDialog.isShowing()) {
            this.loadingDialog.dismiss();
        }
        Log.d(AdUtils.tag(this), "Get Next Load -> not load ads");
        this.finishOrCallback(listener);
    }
    
    public final void show(final Activity activity, final int mode, final SuccessCallback listener) {
        this.activity = activity;
        // Each call makes a new dialog bound to the given activity. loadNext uses it, so show must
        // run before loadNext.
        this.loadingDialog = new ProgressDialog(activity);
        this.loadingDialog.setMessage("Loading Ad..");
        this.loadingDialog.setCancelable(false);
        // mode 2 only shows an ad once the start interval has passed and then every "interval" calls
        if (mode == 2) {
            Log.d(AdUtils.tag(this), new StringBuilder("tim").append(((AdSettings)AdUtils.getSettings(activity).config).getStartInterval()).toString());
            // Example with a start interval of 3 and an interval of 2. Calls 1 and 2 skip and
            // raise intervalCounter to 3. Call 3 has showCounter 0 and shows. Call 4 has
            // showCounter 1 and skips. Call 5 has showCounter 2 and shows.
            if (InterstitialManager.intervalCounter < ((AdSettings)AdUtils.getSettings(activity).config).getStartInterval()) {
                Log.d(AdUtils.tag(this),
                        new StringBuilder("CounterJedaWal '").append(InterstitialManager.intervalCounter).append("' < '")
                        .append(((AdSettings)AdUtils.getSettings(activity).config).getStartInterval()).append("' (interval awal), tdk tampil interstitial")
                        .toString());
                ++InterstitialManager.intervalCounter;
                this.finishOrCallback(listener);
                return;
            }
            final int interval = ((AdSettings)AdUtils.getSettings(activity).config).interval;
            // An interval of 0 makes this modulo throw ArithmeticException.
            if (InterstitialManager.showCounter % interval != 0) {
                Log.d(AdUtils.tag(this),
                        new StringBuilder("CounterJeda '").append(InterstitialManager.showCounter).append("' % '").append(interval)
                        .append(" != 0, tdk tampil interstitial").toString());
                this.finishOrCallback(listener);
            }
            else {
                Log.d(AdUtils.tag(this),
                        new StringBuilder("CounterJeda '").append(InterstitialManager.showCounter).append("' % '").append(interval)
                        .append(" == 0, tampil interstitial").toString());
                this.nextIndex = 0;
                this.loadNext(listener);
            }
            // Raised after every mode 2 call past the start interval, whether an ad was attempted
            // or not.
            ++InterstitialManager.showCounter;
        }
        else {
            // Any other mode always attempts a show and resets both counters, which restarts the
            // mode 2 spacing.
            this.nextIndex = 0;
            InterstitialManager.intervalCounter = 1;
            InterstitialManager.showCounter = 0;
            this.loadNext(listener);
        }
    }
    
    public InterstitialManager(final Activity activity) {
        super(activity);
        // The timing prefs passed to AdTiming.canLoad come from this private preferences file.
        this.prefs = activity.getSharedPreferences("timing_interstitial_load_and_show", Context.MODE_PRIVATE);
    }
    
    public interface DismissCallback
    {
        void onCountdownFinished();
    }
    
    /**
     * onFailed defaults to onLoadFailed, so an implementer only has to supply onLoadFailed.
     */
    public interface FailCallback
    {
        void onLoadFailed();

        default void onFailed() {
            onLoadFailed();
        }
    }
    
    public interface SuccessCallback
    {
        void onFinished();
    }
}
