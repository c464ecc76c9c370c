/*
 * Starts a FAN interstitial load for an InterstitialBase after AdInitializer reports. The owner's
 * InterstitialAd is created on first use and reused after that. Each load attaches a new
 * FanInterstitialListener that shares the owner, LoadTimeout and LoadListener, so results land on
 * the owner's flags.
 */
package app.ads.loader;

import android.util.Log;

import com.facebook.ads.InterstitialAd;

import config.AdUnit;
import core.AdDataLoader;
import core.AdInitializer;
import core.LoadTimeout;
import util.AdUtils;

/**
 * Runs once AdInitializer reports whether initialization succeeded. On success the FAN load
 * starts; on failure onLoaded is reported so the chain goes on.
 */
public final class FanInterstitialLoader implements AdInitializer.InitListener
{
    public final InterstitialBase.LoadListener callback;
    public final LoadTimeout timeout;
    public final AdUnit adConfig;
    public final InterstitialBase base;
    
    @Override
    public final void onInitialized(final boolean success) {
        if (success) {
            final String tag = AdUtils.tag(base);
            Log.d(tag, "Load FAN -> " + adConfig.unitId);
            // In test mode a fixed placement string is used in place of adConfig.unitId.
            final String placementID = AdDataLoader.testMode ? "YOUR_PLACEMENT_ID" : adConfig.unitId;
            // The ad is created only when the owner has none. A later load therefore keeps the
            // first placement, even if adConfig names another one.
            if (base.fanAd == null) {
                base.fanAd = new InterstitialAd(base.activity, placementID);
            }
            final FanInterstitialListener fanInterstitialListener = new FanInterstitialListener(base, timeout, callback);
            final InterstitialAd fanAd = base.fanAd;
            // The listener is attached through the load config, so this load's events reach the
            // new FanInterstitialListener.
            fanAd.loadAd(fanAd.buildLoadAdConfig().withAdListener(fanInterstitialListener).build());
        }
        else if (timeout.tryFinish()) {
            callback.onLoaded();
        }
    }
    
    public FanInterstitialLoader(final InterstitialBase base, final AdUnit adConfig, final LoadTimeout timeout, final InterstitialBase.LoadListener callback) {
        this.base = base;
        this.adConfig = adConfig;
        this.timeout = timeout;
        this.callback = callback;
    }
}
