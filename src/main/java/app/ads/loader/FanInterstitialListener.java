/*
 * Receives FAN SDK interstitial events for InterstitialBase. A load result is recorded in the
 * owner's fanLoaded flag. A failure that wins the shared LoadTimeout also reports onLoaded once,
 * so the load chain continues. A dismissal is passed on to the owner's dismissAction, which the
 * show path sets before display. Click, display and impression events are ignored.
 */
package app.ads.loader;

import android.util.Log;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.ConsentClickAction;

import core.LoadTimeout;
import util.AdUtils;

public final class FanInterstitialListener implements InterstitialAdListener
{
    public final LoadTimeout timeout;
    public final InterstitialBase.LoadListener callback;
    public final InterstitialBase owner;
    /**
     * Keeps this listener from reporting onLoaded more than once.
     */
    public boolean reported;
    
    @Override
    public final void onAdClicked(final Ad ad) {
    }
    
    @Override
    public final void onAdLoaded(final Ad ad) {
        // A success stops the timeout and marks the owner's ad ready but does not call onLoaded;
        // callers learn of it through fanLoaded.
        this.timeout.tryFinish();
        this.owner.fanLoaded = true;
        Log.d(AdUtils.tag(InterstitialBase.class.getSimpleName()), "Load FAN : sukses");
    }
    
    @Override
    public final void onError(final Ad ad, final AdError adError) {
        // Only the first finisher of the LoadTimeout reports; if the timeout already fired, this
        // error is ignored.
        if (this.timeout.tryFinish()) {
            Log.d(AdUtils.tag(InterstitialBase.class.getSimpleName()),
                    "Load FAN : gagal -> " + adError.getErrorMessage());
            this.owner.fanLoaded = false;
            if (!this.reported) {
                this.callback.onLoaded();
            }
            this.reported = true;
        }
    }
    
    @Override
    public final void onInterstitialDismissed(final Ad ad) {
        // dismissAction is set by InterstitialLoadCallback.onComplete just before show; when it is
        // null, a dismissal triggers nothing.
        final ConsentClickAction dismissAction = this.owner.dismissAction;
        if (dismissAction != null) {
            dismissAction.onFinished();
        }
    }
    
    @Override
    public final void onInterstitialDisplayed(final Ad ad) {
    }
    
    @Override
    public final void onLoggingImpression(final Ad ad) {
    }
    
    public FanInterstitialListener(final InterstitialBase owner, final LoadTimeout timeout, final InterstitialBase.LoadListener callback) {
        this.owner = owner;
        this.timeout = timeout;
        this.callback = callback;
    }
}
