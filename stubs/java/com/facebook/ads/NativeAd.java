// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

import android.content.Context;

/** A native ad whose texts derive from its placement id. */
public class NativeAd implements Ad {
    private final String placementId;

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public NativeAdLoadConfigBuilder buildLoadAdConfig() {
        return new NativeAdLoadConfigBuilder();
    }

    public void loadAd(NativeLoadAdConfig config) {
        StandIn.load("native", placementId, this, config, () -> { });
    }

    /**
     * These texts are built from the placement id, unlike Audience Network, which returns the
     * served ad's headline and body.
     */
    public String getAdHeadline() {
        return "Audience Network native ad " + placementId;
    }

    public String getAdBodyText() {
        return "Stand-in body for " + placementId;
    }

    /** A built native load config. */
    public interface NativeLoadAdConfig {
    }

    /** Builds a {@link NativeLoadAdConfig}. */
    public final class NativeAdLoadConfigBuilder extends StandIn.Config implements NativeLoadAdConfig {
        public NativeAdLoadConfigBuilder withAdListener(AdListener l) {
            listener = l;
            return this;
        }

        public NativeLoadAdConfig build() {
            return this;
        }
    }
}
