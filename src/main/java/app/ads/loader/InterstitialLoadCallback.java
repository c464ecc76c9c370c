/*
 * A multi-purpose callback whose two fields are cast according to the interface method that is
 * called. onLoadFailed moves InterstitialManager to its next entry. onTimeout reports a
 * NativeAdBig FAN timeout. onComplete shows the owner's FAN interstitial. onFailed closes a
 * WrapperListener and clears adShowing. manager and callback must have the types that the invoked
 * method expects, or the cast throws.
 */
package app.ads.loader;

import android.util.Log;

import app.ads.ConsentClickAction;

import core.BaseAd;
import core.LoadTimeout;

import id.heavenads.khanza.app.IklanApp;

import nativead.NativeAdBig;
import util.AdUtils;

public final class InterstitialLoadCallback implements InterstitialBase.ShowListener, InterstitialBase.FailListener, InterstitialManager.FailCallback, LoadTimeout.Listener
{
    public final Object callback;
    public final BaseAd manager;
    
    /**
     * Used as InterstitialManager's FailCallback. A blocked or failed load goes on to the next
     * entry of the interstitial order with the same SuccessCallback.
     */
    @Override
    public final void onLoadFailed() {
        ((InterstitialManager)this.manager).loadNext((InterstitialManager.SuccessCallback)this.callback);
    }
    
    @Override
    public final void onTimeout() {
        // Used as a LoadTimeout listener for a native FAN load. The timeout is reported as
        // onLoaded, so the native chain continues.
        final NativeAdBig nativeAdBig = (NativeAdBig)this.manager;
        final NativeAdBig.Listener listener = (NativeAdBig.Listener)this.callback;
        Log.d(AdUtils.tag(nativeAdBig), "(NativeAdBig.java) Load NativeAds FAN -> time out");
        listener.onLoaded();
    }
    
    @Override
    public final void onComplete() {
        final InterstitialBase interstitialBase = (InterstitialBase)this.manager;
        final InterstitialBase.FailListener failListener = (InterstitialBase.FailListener)this.callback;
        // dismissAction is set before show, so FanInterstitialListener.onInterstitialDismissed can
        // call its onFinished when the ad closes.
        interstitialBase.dismissAction = new ConsentClickAction(interstitialBase, 1, failListener);
        interstitialBase.fanAd.show();
    }
    
    @Override
    public final void onFailed() {
        final InterstitialWrapper.WrapperListener wrapperListener = (InterstitialWrapper.WrapperListener)this.callback;
        IklanApp.adShowing = false;
        wrapperListener.onClosed();
    }
    
    public InterstitialLoadCallback(final BaseAd manager, final Object callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
