/*
 * A multi-role callback over two untyped fields, cast by the method invoked and, for timeouts, by
 * kind. As a BackupRequest error listener, it ends an AdDataLoader fetch. As a LoadTimeout
 * listener, it reports a timed-out load to the matching loader's listener. As a FailListener, it
 * clears adShowing and closes a WrapperListener. Callers must pair kind with the field types, or
 * the casts throw ClassCastException.
 */
package app.ads.loader;

import android.util.Log;

import core.AdDataLoader;
import core.LoadTimeout;

import id.heavenads.khanza.app.IklanApp;

import nativead.NativeAds;
import network.BackupRequest;
import openad.OpenAdManager;
import util.AdUtils;

public final class TimeoutCallback implements LoadTimeout.Listener, BackupRequest.ErrorListener, InterstitialBase.FailListener
{
    public final Object first;
    public final Object second;
    public final int kind;
    
    @Override
    public final void onError() {
        final LoadTimeout timeout = (LoadTimeout)first;
        final AdDataLoader.Callback callback = (AdDataLoader.Callback)second;
        // The backup failure is reported only if it finishes the LoadTimeout first, so onFailed
        // runs at most once from here.
        if (timeout.tryFinish()) {
            Log.e(AdUtils.tag(AdDataLoader.class.getSimpleName()), "loadDataFromBackupServer gagal");
            callback.onFailed();
        }
    }

    @Override
    public final void onTimeout() {
        // kind selects the loader whose load timed out
        switch (kind) {
            // Kind 0 is an admob interstitial preload; onLoaded lets the interstitial chain
            // continue.
            case 0: {
                final InterstitialBase interstitialBase = (InterstitialBase)first;
                final InterstitialBase.LoadListener loadListener = (InterstitialBase.LoadListener)second;
                Log.e(AdUtils.tag(interstitialBase), "Load and Precache Admob -> time out");
                loadListener.onLoaded();
                return;
            }
            // Kind 2 is a FAN native ad load for NativeAds.
            case 2: {
                final NativeAds nativeAds = (NativeAds)first;
                final NativeAds.Listener listener = (NativeAds.Listener)second;
                Log.d(AdUtils.tag(nativeAds), "(NativeAds.java) Load NativeAds FAN -> time out");
                listener.onLoaded();
                return;
            }
            // Every other kind, including 1, is treated as an open-ad timeout.
            default: {
                final OpenAdManager openAdManager = (OpenAdManager)first;
                final OpenAdManager.Listener listener = (OpenAdManager.Listener)second;
                Log.d(AdUtils.tag(openAdManager), "Load OpenAd Admob-> time out");
                listener.onLoaded();
                return;
            }
        }
    }
    
    @Override
    public final void onFailed() {
        // Used as a FailListener, where second must be a WrapperListener that gets onClosed after
        // adShowing is cleared.
        final InterstitialWrapper.WrapperListener wrapperListener = (InterstitialWrapper.WrapperListener)second;
        IklanApp.adShowing = false;
        wrapperListener.onClosed();
    }

    public TimeoutCallback(final Object first, final int kind, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
