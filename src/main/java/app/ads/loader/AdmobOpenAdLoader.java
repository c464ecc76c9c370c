/*
 * Once AdRequester answers, either loads an admob app-open ad for the splash screen or reports the
 * decline. Every outcome first calls timeout.tryComplete, which the load's timer also uses, so
 * only a result for which it returns true reaches callback. A loaded ad is stored on
 * splash.admobOpenAd for the splash code to show, and a failed load clears that field.
 */
package app.ads.loader;

import android.util.Log;

import admob.AdmobLoadError;
import admob.AdmobRequest;

import admob.appopen.AdmobOpenAd;

import config.AdUnit;

import app.ads.core.AdFlags;
import core.AdRequester;
import core.LoadTimeout;

import util.AdUtils;

/**
 * Loads the splash app-open ad after AdRequester reports success. A request failure reports
 * onFailed through the same timeout gate.
 */
public final class AdmobOpenAdLoader implements AdRequester.Callback {
  public final SplashInterstitial splash;
  public final AdUnit unit;
  public final LoadTimeout timeout;
  public final SplashInterstitial.LoadCallback callback;

  public AdmobOpenAdLoader(SplashInterstitial splash, AdUnit unit, LoadTimeout timeout, SplashInterstitial.LoadCallback callback) {
    this.splash = splash;
    this.unit = unit;
    this.timeout = timeout;
    this.callback = callback;
  }

  @Override
  public final void onLoadResult(boolean success) {
    if (success) {
      Log.d(AdUtils.tag(this), "Load admob : " + unit.unitId);
      // Test mode replaces unit.unitId with the fixed id.
      String id = AdFlags.testMode ? "ca-app-pub-3940256099942544/3419835294" : unit.unitId;
      // The builder is used with no options set.
      AdmobRequest.Builder builder = new AdmobRequest.Builder();
      AdmobOpenAd.load(splash.activity, id, new AdmobRequest(builder), new AdmobOpenAd.LoadCallback() {
        // Per-request flags make each of onLoaded and onFailed fire at most once, even if the
        // callback repeats.
        public boolean loaded;
        public boolean failed;

        @Override
        public final void onLoadFailed(AdmobLoadError loadAdError) {
          // Both result paths check tryComplete first, so a result arriving after it has returned
          // false changes nothing.
          if (timeout.tryComplete()) {
            // Cleared so a stale ad is not shown after a failed load.
            splash.admobOpenAd = null;
            Log.d(AdUtils.tag(this), "Load admob : gagal -> " + loadAdError.message);
            if (!failed) callback.onFailed();
            failed = true;
          }
        }

        @Override
        public final void onLoadSuccess(Object o) {
          // The cast runs before the gate check, so even a late result must be an AdmobOpenAd.
          AdmobOpenAd ad = (AdmobOpenAd) o;
          if (timeout.tryComplete()) {
            // Stored before onLoaded, so the callback can already show it.
            splash.admobOpenAd = ad;
            Log.d(AdUtils.tag(this), "Load admob : sukses");
            if (!loaded) callback.onLoaded();
            loaded = true;
          }
        }
      });

    } else {
      // Declined: no request is sent, and onFailed runs only if tryComplete returns true.
      if (timeout.tryComplete()) callback.onFailed();
    }
  }
}
