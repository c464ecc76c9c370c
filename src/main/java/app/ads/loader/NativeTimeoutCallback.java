/*
 * Implements two listener types whose methods cast the same two fields differently, so each
 * instance is built for one role only. As a FailListener it clears IklanApp.adShowing and ends the
 * wrapper's flow through onDone. As a timer listener it logs, then reports the native load as done
 * so the caller continues.
 */
package app.ads.loader;

import android.util.Log;

import app.ads.core.AdLoader;
import core.LoadTimeout;

import app.ads.nativead.NativeAdLoader;

import util.AdUtils;

import id.heavenads.khanza.app.IklanApp;

/**
 * Serves two roles, and each method casts the fields for its own role. onFailed needs an
 * InterstitialWrapper.WrapperListener. onTimeout needs a NativeAdLoader and a
 * NativeAdLoader.NativeLoadCallback.
 */
public final class NativeTimeoutCallback implements InterstitialBase.FailListener, LoadTimeout.Listener {
  public final AdLoader loader;
  public final Object callback;

  public NativeTimeoutCallback(AdLoader loader, Object callback) {
    this.loader = loader;
    this.callback = callback;
  }

  @Override
  public final void onFailed() {
    // The flag is cleared before onDone, so any code that onDone runs sees adShowing as false.
    IklanApp.adShowing = false;
    ((InterstitialWrapper.WrapperListener) callback).onDone();
  }

  @Override
  public final void onTimeout() {
    // These locals shadow the fields. If the instance was built for the other role, this cast
    // throws ClassCastException.
    NativeAdLoader loader = (NativeAdLoader) this.loader;
    NativeAdLoader.NativeLoadCallback callback = (NativeAdLoader.NativeLoadCallback) this.callback;
    Log.d(AdUtils.tag(loader), "Load NativeAds Admob -> time out");
    // A timeout is reported as loaded so the caller moves on.
    callback.onLoaded();
  }
}
