/*
 * Receives the admob interstitial load started by AdmobInitCallback for the splash, sharing that
 * call's LoadTimeout. When tryComplete returns true, a success stores the ad on splash.admobAd and
 * a failure clears it. Only a failure calls back, through onFailed, so the splash code must find a
 * loaded ad on the field itself.
 */
package app.ads.loader;

import android.util.Log;

import admob.AdmobLoadError;

import admob.interstitial.AdmobInterstitial;
import admob.interstitial.AdmobLoadCallback;

import core.LoadTimeout;

import util.AdUtils;

/**
 * Splash admob interstitial load listener. Success only stores the ad, so the callback hears
 * failures only.
 */
public final class SplashAdmobLoadListener extends AdmobLoadCallback {
  public final LoadTimeout timeout;
  public final SplashInterstitial.LoadCallback callback;
  public final SplashInterstitial splash;
  public boolean failed;

  public SplashAdmobLoadListener(SplashInterstitial splash, LoadTimeout timeout, SplashInterstitial.LoadCallback callback) {
    this.splash = splash;
    this.timeout = timeout;
    this.callback = callback;
  }

  @Override
  public final void onLoadFailed(AdmobLoadError loadAdError) {
    // Results count only when tryComplete returns true.
    if (timeout.tryComplete()) {
      // Cleared so a failed load leaves no earlier ad behind to be shown.
      splash.admobAd = null;
      String tag = AdUtils.tag(SplashInterstitial.class.getSimpleName());
      Log.d(tag, "Load admob : gagal -> " + loadAdError.message);
      // The failed flag limits onFailed to once per listener instance.
      if (!failed) callback.onFailed();
      failed = true;
    }
  }

  @Override
  public final void onLoadSuccess(Object o) {
    // The cast runs before the gate check, so even a late result must be an AdmobInterstitial.
    AdmobInterstitial ad = (AdmobInterstitial) o;
    if (timeout.tryComplete()) {
      Log.d(AdUtils.tag(SplashInterstitial.class.getSimpleName()), "Load admob : sukses");
      splash.admobAd = ad;
    }
  }
}
