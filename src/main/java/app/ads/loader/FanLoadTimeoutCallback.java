/*
 * A shared callback whose fields are read according to the interface method that is called. As a
 * LoadTimeout.Listener, it treats manager as an InterstitialBase and callback as a LoadListener,
 * and it reports onLoaded when a FAN load times out. As a SuccessCallback, it treats callback as a
 * WrapperListener, clears the app-wide adShowing flag and reports onClosed. The caller must pass
 * objects of the matching types, or the casts throw.
 */
package app.ads.loader;

import android.util.Log;

import core.BaseAd;
import core.LoadTimeout;

import id.heavenads.khanza.app.IklanApp;

import util.AdUtils;

public final class FanLoadTimeoutCallback implements LoadTimeout.Listener, InterstitialManager.SuccessCallback
{
    public final BaseAd manager;
    public final Object callback;
    
    @Override
    public final void onFinished() {
        final InterstitialWrapper.WrapperListener wrapperListener = (InterstitialWrapper.WrapperListener)this.callback;
        IklanApp.adShowing = false;
        wrapperListener.onClosed();
    }
    
    @Override
    public final void onTimeout() {
        final InterstitialBase interstitialBase = (InterstitialBase)this.manager;
        final InterstitialBase.LoadListener loadListener = (InterstitialBase.LoadListener)this.callback;
        Log.e(AdUtils.tag(interstitialBase), "Load and Precache FAN -> time out");
        loadListener.onLoaded();
    }
    
    public FanLoadTimeoutCallback(final BaseAd manager, final Object callback) {
        this.manager = manager;
        this.callback = callback;
    }
}
