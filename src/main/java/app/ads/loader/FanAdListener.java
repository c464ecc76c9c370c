/*
 * Receives FAN interstitial events for the splash loader. Load success and load error each report
 * to the SplashInterstitial.LoadCallback only when timeout.tryComplete() returns true, because the
 * same LoadTimeout also drives the timeout path. A dismissal is forwarded to the WrapperCallback
 * that the splash stores in fanCallback.
 */
package app.ads.loader;

import android.util.Log;

import core.LoadTimeout;

import util.AdUtils;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public final class FanAdListener implements InterstitialAdListener {
  public final LoadTimeout timeout;
  public final SplashInterstitial.LoadCallback callback;
  public boolean failed;
  public boolean loaded;
  public final SplashInterstitial splash;

  public FanAdListener(SplashInterstitial splash, LoadTimeout timeout, SplashInterstitial.LoadCallback callback) {
    this.splash = splash;
    this.timeout = timeout;
    this.callback = callback;
  }

  @Override
  public final void onError(Ad ad, AdError adError) {
    // When tryComplete returns false, the error is dropped without a log line or a callback.
    if (timeout.tryComplete()) {
      Log.d(AdUtils.tag(InterstitialBase.class.getSimpleName()), "Load FAN : gagal -> " + adError.getErrorMessage());
      // The failed flag keeps onFailed from reaching the same callback twice.
      if (!failed) this.callback.onFailed();
      this.failed = true;
    }
  }

  @Override
  public final void onInterstitialDismissed(Ad ad) {
    // Stays null until showNextAd sets it just before show; dismissal then ends the splash.
    final WrapperCallback wc = splash.fanCallback;
    if (wc != null) {
      wc.onFailed();
    }
  }

  @Override
  public final void onAdLoaded(Ad ad) {
    // This uses the same gate as onError, and the loaded flag keeps onLoaded from firing twice.
    if (timeout.tryComplete()) {
      if (!loaded) this.callback.onLoaded();
      this.loaded = true;
      Log.d(AdUtils.tag(InterstitialBase.class.getSimpleName()), "Load FAN : sukses");
    }
  }

  @Override
  public final void onAdClicked(Ad ad) {
  }

  @Override
  public final void onLoggingImpression(Ad ad) {
  }

  @Override
  public final void onInterstitialDisplayed(Ad ad) {
  }
}
