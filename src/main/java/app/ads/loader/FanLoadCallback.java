/*
 * Runs once the request for a FAN unit has been answered, and kind picks the owner. Kind 0 loads
 * into a SplashInterstitial and reports to its LoadCallback. Any other kind loads into an
 * InterstitialManager and reports to its FailCallback. On success the owner's InterstitialAd is
 * created if absent and loaded with a listener holding the shared LoadTimeout. On failure,
 * onFailed is reported only if tryComplete returns true.
 */
package app.ads.loader;

import android.util.Log;

import config.AdUnit;

import app.ads.core.AdFlags;
import app.ads.core.AdLoader;
import core.AdRequester;
import core.LoadTimeout;

import util.AdUtils;

import com.facebook.ads.InterstitialAd;

import interstitial.PendingInterstitial;

public final class FanLoadCallback implements AdRequester.Callback {
  public final int kind;
  public final AdLoader loader;
  public final AdUnit unit;
  public final LoadTimeout timeout;
  public final Object callback;

  public FanLoadCallback(AdLoader loader, AdUnit unit, LoadTimeout timeout, Object callback, int kind) {
    this.kind = kind;
    this.loader = loader;
    this.unit = unit;
    this.timeout = timeout;
    this.callback = callback;
  }

  @Override
  public final void onLoadResult(boolean success) {
    String fan = "YOUR_PLACEMENT_ID";
    // The casts follow kind, so a kind that does not match the loader's and callback's real
    // classes throws ClassCastException.
    switch (kind) {
      case 0:
        SplashInterstitial splash = (SplashInterstitial) this.loader;
        SplashInterstitial.LoadCallback callback = (SplashInterstitial.LoadCallback) this.callback;
        if (success) {
          Log.d(AdUtils.tag(splash), "(SplashAd.java) Load FAN : " + unit.unitId);
          // Test mode swaps unit.unitId for the fixed id above.
          String id = AdFlags.testMode ? fan : unit.unitId;
          // The InterstitialAd is built only once per loader, so the id bound on the first load
          // stays even if unitId or test mode later changes.
          if (splash.fanAd == null) splash.fanAd = new InterstitialAd(splash.activity, id);
          FanAdListener listener = new FanAdListener(splash, timeout, callback);
          splash.fanAd.loadAd(splash.fanAd.buildLoadAdConfig().withAdListener(listener).build());
        } else {
          if (timeout.tryComplete()) callback.onFailed();
        }
        break;
      default:
        InterstitialManager manager = (InterstitialManager) this.loader;
        InterstitialManager.FailCallback callback2 = (InterstitialManager.FailCallback) this.callback;
        if (success) {
          Log.d(AdUtils.tag(manager), "Load FAN -> " + unit.unitId);
          String id = AdFlags.testMode ? fan : unit.unitId;
          if (manager.interstitialAd == null) manager.interstitialAd = new InterstitialAd(manager.activity, id);
          // Unlike the splash branch, this listener also receives the unit.
          PendingInterstitial listener = new PendingInterstitial(callback2, manager, timeout, unit);
          manager.interstitialAd.loadAd(manager.interstitialAd.buildLoadAdConfig().withAdListener(listener).build());
        } else {
          if (timeout.tryComplete()) callback2.onFailed();
        }
    }
  }
}
