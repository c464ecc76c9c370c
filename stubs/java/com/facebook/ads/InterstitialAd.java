// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;

/** A full-screen interstitial; each load allows one show. */
public class InterstitialAd implements Ad {
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public InterstitialAdLoadConfigBuilder buildLoadAdConfig() {
        return new InterstitialAdLoadConfigBuilder();
    }

    public void loadAd(InterstitialLoadAdConfig config) {
        listener = (InterstitialAdListener) StandIn.listener(config);
        StandIn.load("interstitial", placementId, this, config, () -> loaded = true);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** When loaded: posts onInterstitialDisplayed then onInterstitialDismissed, returns true. */
    public boolean show() {
        Log.d(StandIn.TAG, "interstitial " + placementId + (loaded ? " shown" : " not shown: not loaded"));
        if (!loaded) {
            return false;
        }
        loaded = false;
        InterstitialAdListener l = listener;
        if (l != null) {
            // Both events are posted at once with nothing on screen, unlike Audience Network,
            // where dismissal waits for the user to close the ad.
            StandIn.post(() -> l.onInterstitialDisplayed(this));
            StandIn.post(() -> l.onInterstitialDismissed(this));
        }
        return true;
    }

    /** A built interstitial load config. */
    public interface InterstitialLoadAdConfig {
    }

    /** Builds an {@link InterstitialLoadAdConfig}. */
    public final class InterstitialAdLoadConfigBuilder extends StandIn.Config implements InterstitialLoadAdConfig {
        public InterstitialAdLoadConfigBuilder withAdListener(InterstitialAdListener l) {
            listener = l;
            return this;
        }

        public InterstitialLoadAdConfig build() {
            return this;
        }
    }
}
