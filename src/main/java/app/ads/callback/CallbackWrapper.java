/*
 * Adapts an InterstitialShower.Callback into an AdLoadDispatcher built with kind 0.
 */
package app.ads.callback;

import app.ads.AdLoadDispatcher;

import app.ads.loader.InterstitialShower;

/**
 * The caller's callback of InterstitialShower as the wrapper's listener: AdLoadDispatcher, whose
 * onDone tells the callback once the interstitial flow is over.
 */
public final class CallbackWrapper extends AdLoadDispatcher {

    public CallbackWrapper(InterstitialShower.Callback callback) {
        // The method reference binds the given callback now, so its onDone runs whenever the
        // ShownListener fires.
        super(0, (InterstitialShower.ShownListener) callback::onDone);
    }
}
