/*
 * A callback whose fields are cast according to the method that is called. As a ShowListener,
 * callback is the Activity, and onComplete shows the owner's loaded admob interstitial in it. As a
 * FailListener, callback is a WrapperListener that gets onClosed after the app-wide adShowing flag
 * is cleared. manager must be an InterstitialBase with admobAd set for onComplete to work.
 */
package app.ads.loader;

import android.app.Activity;

import core.BaseAd;

import id.heavenads.khanza.app.IklanApp;

public final class ShowInterstitialCallback implements InterstitialBase.ShowListener, InterstitialBase.FailListener
{
    public final BaseAd manager;
    public final Object callback;
    
    @Override
    public final void onComplete() {
        final InterstitialBase interstitialBase = (InterstitialBase)this.manager;
        final Activity activity = (Activity)this.callback;
        interstitialBase.admobAd.show(activity);
    }
    
    @Override
    public final void onFailed() {
        final InterstitialWrapper.WrapperListener wrapperListener = (InterstitialWrapper.WrapperListener)this.callback;
        IklanApp.adShowing = false;
        wrapperListener.onClosed();
    }
    
    public ShowInterstitialCallback(final BaseAd manager, final Object callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
