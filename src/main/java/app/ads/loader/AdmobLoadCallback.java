/*
 * Handles the result of an admob interstitial load that InterstitialManager starts. Both outcomes
 * go through the shared LoadTimeout, so only the first of success, failure or timeout acts. A
 * failure asks the FailCallback to try the next entry. A success attaches AdRetryCallback and
 * shows the ad after InterstitialManager's short countdown.
 */
package app.ads.loader;

import android.util.Log;

import admob.AdmobLoadError;

import admob.interstitial.AdmobInterstitial;

import config.AdUnit;
import core.LoadTimeout;
import util.AdUtils;

public final class AdmobLoadCallback extends admob.interstitial.AdmobLoadCallback
{
    public final InterstitialManager.FailCallback callback;
    public final AdUnit adConfig;
    public final InterstitialManager manager;
    public final LoadTimeout timeout;
    /**
     * Set after the first failure that wins the timeout; it keeps the failure from being reported
     * twice.
     */
    public boolean loaded;
    
    @Override
    public final void onLoadFailed(final AdmobLoadError error) {
        if (this.timeout.tryFinish()) {
            final String tag = AdUtils.tag(InterstitialManager.class.getSimpleName());
            Log.d(tag, "Load admob : gagal -> " + error.message);
            if (!this.loaded) {
                this.callback.onLoadFailed();
            }
            this.loaded = true;
        }
    }
    
    @Override
    public final void onLoadSuccess(final Object o) {
        // If tryFinish returns false, the timeout or another result already finished this load, so
        // a late ad is dropped without being shown.
        final AdmobInterstitial interstitialAd = (AdmobInterstitial)o;
        if (this.timeout.tryFinish()) {
            Log.d(AdUtils.tag(InterstitialManager.class.getSimpleName()), "Load admob : sukses");
            interstitialAd.setCallback(new AdRetryCallback(this));
            // The show runs inside the DismissCallback, so it happens only after
            // InterstitialCountdown ends and the loading dialog is closed.
            InterstitialManager.showAd(this.manager, this.adConfig.name, () -> interstitialAd.show(this.manager.activity));
        }
    }
    
    public AdmobLoadCallback(final InterstitialManager.FailCallback callback, final InterstitialManager manager, final LoadTimeout timeout, final AdUnit adConfig) {
        super();
        this.manager = manager;
        this.timeout = timeout;
        this.adConfig = adConfig;
        this.callback = callback;
    }
}
