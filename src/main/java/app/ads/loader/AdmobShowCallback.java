/*
 * Ends an admob interstitial shown by TimingInterstitial. A failed show and a dismissal do the
 * same thing: each marks the admob ad as not loaded and reports to the caller's FailListener
 * through notifyFailure. Each then rewinds both cursors and starts loading again from the first
 * adOrder entry.
 */
package app.ads.loader;

import android.util.Log;

import admob.AdmobShowError;

import admob.content.AdShowCallback;

import util.AdUtils;

public final class AdmobShowCallback extends AdShowCallback {
  public final InterstitialBase base;
  public final String type;
  public final InterstitialBase.FailListener listener;

  public AdmobShowCallback(TimingInterstitial base, String type, InterstitialBase.FailListener listener) {
    this.base = base;
    this.type = type;
    this.listener = listener;
  }

  @Override
  public final void onFailedToShow(AdmobShowError adError) {
    base.admobLoaded = false;
    String tag = AdUtils.tag(this);
    Log.d(tag, "Tampil interstitial " + type + " : gagal -> " + adError.message);
    base.notifyFailure(listener);
    // Both cursors go back to 0 because the shown ad is used up, so loadNext begins again at the
    // first network.
    base.loadIndex = 0;
    base.showIndex = 0;
    base.loadNext();
  }

  @Override
  public final void onDismissed() {
    base.admobLoaded = false;
    base.notifyFailure(listener);
    base.loadIndex = 0;
    base.showIndex = 0;
    base.loadNext();
  }
}
