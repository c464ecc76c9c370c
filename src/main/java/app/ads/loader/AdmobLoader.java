/*
 * Starts an admob interstitial load for an InterstitialBase once the SDK initializer answers. It
 * builds a request, picks the unit id and passes a new AdmobLoadListener the same owner,
 * LoadTimeout and LoadListener. That way the load result lands on the owner's fields and the
 * shared timeout decides who reports first.
 */
package app.ads.loader;

import android.util.Log;

import admob.AdmobRequest;

import admob.interstitial.AdmobInterstitial;

import config.AdUnit;
import core.AdDataLoader;
import core.AdInitializer;
import core.LoadTimeout;
import util.AdUtils;

/**
 * Runs once AdInitializer reports whether initialization succeeded. On success the admob load
 * starts; on failure onLoaded is reported so the chain goes on.
 */
public final class AdmobLoader implements AdInitializer.InitListener
{
    public final LoadTimeout timeout;
    public final InterstitialBase.LoadListener callback;
    public final AdUnit adConfig;
    public final InterstitialBase base;
    
    @Override
    public final void onInitialized(final boolean success) {
        if (success) {
            final String tag = AdUtils.tag(base);
            Log.d(tag, "Load admob -> " + adConfig.unitId);
            // In test mode a fixed unit id is used in place of the configured adConfig.unitId.
            final String unitId = AdDataLoader.testMode ? "ca-app-pub-3940256099942544/1033173712" : adConfig.unitId;
            final AdmobRequest.Builder builder = new AdmobRequest.Builder();
            // Nothing is set on the Builder before the request is made from it.
            final AdmobRequest request = new AdmobRequest(builder);
            final AdmobLoadListener listener = new AdmobLoadListener(base, timeout, callback);
            AdmobInterstitial.load(base.activity, unitId, request, listener);
        }
        else if (timeout.tryFinish()) {
            callback.onLoaded();
        }
    }
    
    public AdmobLoader(final InterstitialBase base, final AdUnit adConfig, final LoadTimeout timeout, final InterstitialBase.LoadListener callback) {
        this.base = base;
        this.adConfig = adConfig;
        this.timeout = timeout;
        this.callback = callback;
    }
}
