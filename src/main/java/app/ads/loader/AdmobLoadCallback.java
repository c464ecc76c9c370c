package app.ads.loader;

import android.util.Log;

import androidx.fragment.app.e1_2;

import config.AdUnit;
import core.LoadTimeout;
import util.AdUtils;

/**
 * Handles the result of an admob interstitial load for InterstitialManager. Both overrides act
 * only if tryFinish returns true, so only the first of result or timeout counts.
 */
public final class AdmobLoadCallback extends k3.b_2
{
    public final InterstitialManager.FailCallback callback;
    public final AdUnit adConfig;
    public final InterstitialManager manager;
    public final LoadTimeout timeout;
    public boolean loaded;
    
    @Override
    public final void A(final a3.k_2 error) {
        if (this.timeout.tryFinish()) {
            final String tag = AdUtils.tag(InterstitialManager.class.getSimpleName());
            e1_2.a(android.support.v4.media.c_2.e("Load admob : gagal -> "), (String)error.i, tag);
            // loaded keeps onLoadFailed from firing more than once for this instance.
            if (!this.loaded) {
                this.callback.onLoadFailed();
            }
            this.loaded = true;
        }
    }
    
    @Override
    public final void C(final Object o) {
        final k3.a_2 interstitialAd = (k3.a_2)o;
        if (this.timeout.tryFinish()) {
            Log.d(AdUtils.tag(InterstitialManager.class.getSimpleName()), "Load admob : sukses");
            // The retry callback is attached before the countdown starts, so either of its
            // outcomes resumes through the manager's listener.
            interstitialAd.c(new AdRetryCallback(this));
            InterstitialManager.showAd(this.manager, this.adConfig.name, new androidx.fragment.app.g_2(this, interstitialAd));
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
