/*
 * onError and onAdLoaded each act only if they win the shared LoadTimeout's tryFinish, so at most
 * one of them counts, and neither does after the timer. On success the ad goes to
 * InterstitialManager.showAd under the unit's name; on dismissal the manager's finishOrCallback
 * gets the manager's own listener. Display, click and impression events are ignored.
 */
package interstitial;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.AdLoadDispatcher;

import app.ads.loader.InterstitialManager;

import config.AdUnit;

import core.LoadTimeout;

import util.AdUtils;

/**
 * FAN listener of one InterstitialManager load, the FAN twin of AdmobLoadCallback: a loaded ad
 * waits out the manager's countdown and is then shown by AdLoadDispatcher; its dismissal resumes
 * the manager's listener. Load results count only while the timeout has not fired.
 */
public final class PendingInterstitial implements InterstitialAdListener {

    public final InterstitialManager.FailCallback callback;
    public final InterstitialManager manager;
    public final LoadTimeout timeout;
    public final AdUnit unit;
    public boolean failed;

    public PendingInterstitial(InterstitialManager.FailCallback callback, InterstitialManager manager, LoadTimeout timeout, AdUnit unit) {
        this.callback = callback;
        this.manager = manager;
        this.timeout = timeout;
        this.unit = unit;
    }

    @Override
    public final void onError(Ad ad, AdError adError) {
        // Example: an error that arrives after the timer fired finds the gate finished and is
        // dropped without a log or an onLoadFailed.
        if (timeout.tryFinish()) {
            Log.d(AdUtils.tag(InterstitialManager.class.getSimpleName()), "Load FAN : gagal -> " + adError.getErrorMessage());
            // failed keeps onLoadFailed to once for this load.
            if (!failed) {
                callback.onLoadFailed();
            }
            failed = true;
        }
    }

    @Override
    public final void onAdLoaded(Ad ad) {
        if (timeout.tryFinish()) {
            Log.d(AdUtils.tag(InterstitialManager.class.getSimpleName()), "Load FAN : sukses");
            InterstitialManager.showAd(manager, unit.name, new AdLoadDispatcher(0, this));
        }
    }

    @Override
    public final void onInterstitialDismissed(Ad ad) {
        // Not gated by the timeout: every dismissal passes the manager's current listener on.
        manager.finishOrCallback(manager.listener);
    }

    @Override
    public final void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public final void onAdClicked(Ad ad) {
    }

    @Override
    public final void onLoggingImpression(Ad ad) {
    }
}
