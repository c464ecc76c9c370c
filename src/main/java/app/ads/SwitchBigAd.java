/*
 * Big-banner counterpart of SwitchBannerAd. AdCallbackDispatcher.onNoAd uses its listener, or
 * empties and hides its container when no listener is set.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import banners.BigBannerLoader;

/**
 * A big switch banner ad slot shown in a container of one screen.
 */
public final class SwitchBigAd extends AdSlotRegistry {
    public static final int MODE = 0;
    public final Activity activity;
    public final String placementId;
    public final LinearLayout container;
    public final String adTag;
    public final int size;
    public BigBannerLoader.Listener listener;

    public SwitchBigAd(int size, Activity activity, LinearLayout container, String templateVersion, String placementId) {
        // The tag differs from SwitchBannerAd's only by big_, so version 1 gives switch_ad_big_1.
        this.adTag = "switch_ad_big_" + templateVersion;
        this.activity = activity;
        this.container = container;
        this.placementId = placementId;
        this.size = size;
    }

}
