/*
 * Runs when AdRequester answers for an admob interstitial unit, and either reports the decline or
 * starts the load. kind picks both the loader type and the callback type. With kind 1, loader is a
 * SplashInterstitial and its result goes to a SplashAdmobLoadListener. With any other value,
 * loader is an InterstitialManager served by an AdmobLoadCallback. The same LoadTimeout is handed
 * to those listeners, so they and the timer share one gate.
 */
package ads.banner;

import android.util.Log;

import admob.AdmobRequest;

import admob.interstitial.AdmobInterstitial;

import app.ads.loader.AdmobLoadCallback;
import app.ads.loader.SplashAdmobLoadListener;
import app.ads.loader.InterstitialManager;
import app.ads.loader.SplashInterstitial;

import config.AdUnit;

import core.AdDataLoader;
import core.AdRequester;
import core.BaseAd;
import core.LoadTimeout;

import util.AdUtils;

/**
 * Admob twin of FanLoadCallback: loads the unit's interstitial once AdRequester agrees. kind 1
 * expects a SplashInterstitial with its LoadCallback, any other kind an InterstitialManager with its
 * FailCallback. A declined request reports failure through the same timeout gate.
 */
public final class AdmobInitCallback implements AdRequester.Callback {

    public final BaseAd loader;
    public final AdUnit unit;
    public final LoadTimeout timeout;
    /**
     * This is typed Object because its real type depends on kind. If kind and callback don't
     * match, the casts below throw ClassCastException.
     */
    public final Object callback;
    public final int kind;

    public AdmobInitCallback(BaseAd loader, AdUnit unit, LoadTimeout timeout, Object callback, int kind) {
        this.loader = loader;
        this.unit = unit;
        this.timeout = timeout;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onLoadResult(boolean success) {
        if (!success) {
            // The decline is reported only when tryFinish returns true, so it cannot follow a
            // timeout that was already reported.
            if (timeout.tryFinish()) {
                if (kind == 1) {
                    ((SplashInterstitial.LoadCallback) callback).onFailed();
                } else {
                    ((InterstitialManager.FailCallback) callback).onLoadFailed();
                }
            }
            return;
        }
        Log.d(AdUtils.tag(loader), "Load admob -> " + unit.unitId);
        // In test mode the sample interstitial id replaces the configured one.
        String id = AdDataLoader.testMode ? "ca-app-pub-3940256099942544/1033173712" : unit.unitId;
        // One request object, built with no extra options, serves both branches.
        AdmobRequest request = new AdmobRequest(new AdmobRequest.Builder());
        switch (kind) {
            case 1:
                SplashInterstitial splash = (SplashInterstitial) loader;
                AdmobInterstitial.load(splash.activity, id, request, new SplashAdmobLoadListener(splash, timeout, (SplashInterstitial.LoadCallback) callback));
                // Without this return the case would fall through into the default branch and
                // start a second load.
                return;
            default:
                InterstitialManager manager = (InterstitialManager) loader;
                AdmobInterstitial.load(manager.activity, id, request, new AdmobLoadCallback((InterstitialManager.FailCallback) callback, manager, timeout, unit));
        }
    }
}
