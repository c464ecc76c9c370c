/*
 * Loads one splash ad by walking the configured splash order, one entry per loadFrom call. Each
 * admob or FAN entry is checked against AdTiming and AdLimiter, then loaded through AdInitializer
 * with a LoadTimeout. A wrapping callback calls loadFrom again on failure and passes success
 * straight to the original callback. An admob entry picks interstitial or open ad by the unit's
 * format.
 */
package app.ads.loader;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ads.banner.AdmobInitCallback;
import ads.banner.InterstitialTimeoutCallback;
import ads.banner.OpenAdTimeoutCallback;

import callbacks.FanTimeoutCallback;
import config.AdSettings;
import config.AdUnit;
import core.AdInitializer;
import core.AdLimiter;
import core.AdTiming;
import core.BaseAd;
import core.LoadTimeout;
import splash.SplashActivity;
import util.AdUtils;

/**
 * Splash loader. It walks splashOrder using the inherited loadIndex as its index, and success and
 * done are read by MasterLoadTimer.
 */
public final class MasterLoader extends SplashInterstitial
{
    /**
     * Splash timing prefs that are passed to AdTiming.canLoad.
     */
    public SharedPreferences prefs;
    /**
     * MasterLoadListener sets success together with done.
     */
    public boolean success;
    /**
     * Stays false until MasterLoadListener records a result.
     */
    public boolean done;
    
    public final void loadFrom(final SplashCallback splashCallback) {
        // Example: with ["admob_open","fan1"] and loadIndex 0, successive calls give admob_open,
        // then fan1, then "no_load". "no_load" matches neither prefix and ends with onFailure.
        final String[] order = BaseAd.splitOrder(((AdSettings)AdUtils.getSettings(this.activity).config).splashOrder);
        final int length = order.length;
        final int index = loadIndex;
        String adName;
        if (length > index) {
            adName = order[index];
            loadIndex = index + 1;
        }
        else {
            adName = "no_load";
        }
        final AdUnit adUnit = AdUtils.findAdUnit(this.activity, adName);
        if (adName.startsWith("admob")) {
            if (AdTiming.canLoad(this.activity, this.prefs, adName)) {
                // Retry hook for this entry: a failure moves to the next splash entry with the
                // same original callback, and a success is passed straight through.
                final SplashCallback nextCallback = new SplashCallback() {
                    @Override
                    public final void onFailure() {
                        MasterLoader.this.loadFrom(splashCallback);
                    }
                    
                    @Override
                    public final void onSuccess() {
                        splashCallback.onSuccess();
                    }
                };
                // Limit kind 6 is checked before the format is looked at, so a blocked unit is
                // skipped whatever its format.
                if (AdLimiter.isBlocked(this.activity, adUnit, 6)) {
                    nextCallback.onFailure();
                    return;
                }
                // The format "interstitial" takes the interstitial path; any other format is
                // treated as an open ad.
                if (adUnit.format.equals("interstitial")) {
                    this.adUnitType = "interstitial";
                    if (AdLimiter.isBlocked(this.activity, adUnit, 6)) {
                        nextCallback.onFailure();
                        return;
                    }
                    // An admob interstitial that is already loaded counts as success without a new
                    // load.
                    if (admobAd != null) {
                        Log.d(AdUtils.tag(this), "Admob Ready : not load -> dianggap load sukses");
                        nextCallback.onSuccess();
                        return;
                    }
                    // The unit's timeout expiry goes to an InterstitialTimeoutCallback that wraps
                    // nextCallback, so a timeout also moves on to the next entry.
                    final LoadTimeout timeout = new LoadTimeout(adUnit.timeout, new InterstitialTimeoutCallback(this, nextCallback, 1));
                    AdInitializer.initialize(adUnit, this.activity, new AdmobInitCallback(this, adUnit, timeout, nextCallback, 1));
                    return;
                }
                // adUnitType records which kind of admob splash ad is being loaded.
                this.adUnitType = "open_ad";
                if (AdLimiter.isBlocked(this.activity, adUnit, 6)) {
                    nextCallback.onFailure();
                    return;
                }
                final LoadTimeout timeout = new LoadTimeout(adUnit.timeout, new OpenAdTimeoutCallback(this, nextCallback, 1));
                AdInitializer.initialize(adUnit, this.activity, new AdmobOpenAdLoader(this, adUnit, timeout, nextCallback));
                return;
            }
        }
        else {
            // A name that is neither admob nor fan, including "no_load" once the order is used up,
            // ends the chain with the original callback's onFailure.
            if (!adName.startsWith("fan")) {
                splashCallback.onFailure();
                return;
            }
            if (AdTiming.canLoad(this.activity, this.prefs, adName)) {
                final SplashCallback nextCallback = new SplashCallback() {
                    @Override
                    public final void onFailure() {
                        MasterLoader.this.loadFrom(splashCallback);
                    }
                    
                    @Override
                    public final void onSuccess() {
                        splashCallback.onSuccess();
                    }
                };
                if (AdLimiter.isBlocked(this.activity, adUnit, 6)) {
                    nextCallback.onFailure();
                    return;
                }
                final LoadTimeout timeout = new LoadTimeout(adUnit.timeout, new FanTimeoutCallback(this, nextCallback));
                // FanLoadCallback is given kind 0 here, while InterstitialManager passes kind 1.
                AdInitializer.initialize(adUnit, this.activity, new FanLoadCallback(this, adUnit, timeout, nextCallback, 0));
                return;
            }
        }
        // Reached when AdTiming ruled out the entry. The recursion ends because loadIndex grows
        // until "no_load".
        this.loadFrom(splashCallback);
    }
    
    public MasterLoader(final SplashActivity splashActivity) {
        super(splashActivity);
        // The timing prefs come from this private preferences file, separate from the interstitial
        // one.
        this.prefs = splashActivity.getSharedPreferences("timing_splash_ad_identifier", Context.MODE_PRIVATE);
    }
}
