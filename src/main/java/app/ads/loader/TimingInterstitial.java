/*
 * Loads like InterstitialBase, but first asks TimingGate, using its own preferences file, whether
 * each admob or fan entry may load now. A refused entry is skipped by moving straight to the next
 * one. Any other type, including "no_load" past the end of adOrder, is logged and ends the chain.
 */
package app.ads.loader;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import ads.banner.MaintenanceDispatcher;
import ads.banner.SequenceDispatcher;

import config.AdUnit;

import app.ads.core.TimingGate;

import util.AdUtils;

public final class TimingInterstitial extends InterstitialBase {
  public final SharedPreferences timingPrefs;

  public TimingInterstitial(Activity activity) {
    super(activity);
    timingPrefs = activity.getSharedPreferences("timing_interstitial_identifier", Context.MODE_PRIVATE);
  }

  @Override
  public final void loadNext() {
    String type = nextLoadType();
    AdUnit ad = AdUtils.unit(activity, type);
    if (type.startsWith("admob")) {
      if (TimingGate.canLoad(activity, timingPrefs, type)) {
        loadAdmob(ad, new SequenceDispatcher(TimingInterstitial.this, 1));
        return;
      }
    } else if (type.startsWith("fan")) {
      if (TimingGate.canLoad(activity, timingPrefs, type)) {
        loadFan(ad, new MaintenanceDispatcher(1, TimingInterstitial.this));
        return;
      }
    } else {
      Log.e(AdUtils.tag(this), "NextLoad tidak dikenali -> " + type);
      return;
    }
    // The recursion ends because nextLoadType advances loadIndex on each call and returns
    // "no_load" past the end.
    loadNext();
  }
}
