/*
 * Receives the admob load result for InterstitialBase and stores it in the owner's admobAd and
 * admobLoaded fields. A failure that finishes the LoadTimeout first clears the owner's ad and
 * reports onLoaded once, so the caller's chain moves on. A success only stores the ad.
 */
package app.ads.loader;

import android.util.Log;

import admob.AdmobLoadError;

import admob.interstitial.AdmobInterstitial;
import admob.interstitial.AdmobLoadCallback;

import core.LoadTimeout;
import util.AdUtils;

public final class AdmobLoadListener extends AdmobLoadCallback
{
    public final LoadTimeout timeout;
    public final InterstitialBase.LoadListener callback;
    public final InterstitialBase owner;
    /**
     * Makes sure this listener fires onLoaded no more than once.
     */
    public boolean reported;
    
    @Override
    public final void onLoadFailed(final AdmobLoadError error) {
        if (this.timeout.tryFinish()) {
            this.owner.admobAd = null;
            final String tag = AdUtils.tag(InterstitialBase.class.getSimpleName());
            Log.d(tag, "Load admob : gagal -> " + error.message);
            this.owner.admobLoaded = false;
            if (!this.reported) {
                this.callback.onLoaded();
            }
            this.reported = true;
        }
    }
    
    @Override
    public final void onLoadSuccess(final Object o) {
        final AdmobInterstitial admobAd = (AdmobInterstitial)o;
        this.timeout.tryFinish();
        Log.d(AdUtils.tag(InterstitialBase.class.getSimpleName()), "Load admob : sukses");
        // Success does not call callback.onLoaded; callers learn that the ad is ready from the
        // owner's admobLoaded flag and admobAd.
        owner.admobLoaded = true;
        owner.admobAd = admobAd;
    }
    
    public AdmobLoadListener(final InterstitialBase owner, final LoadTimeout timeout, final InterstitialBase.LoadListener callback) {
        super();
        this.owner = owner;
        this.timeout = timeout;
        this.callback = callback;
    }
}
