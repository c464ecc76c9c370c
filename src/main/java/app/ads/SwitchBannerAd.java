/*
 * Holds the inputs of one switch banner slot; ConsentClickAction.onNoAd hands the no-ad case to
 * listener when it is set.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import banners.BannerLoader;

/**
 * A switch banner ad slot shown in a container of one screen.
 */
public final class SwitchBannerAd extends AdSlotRegistry {
    public final Activity activity;
    public final String placementId;
    public final LinearLayout container;
    public final String adTag;
    public final int size;
    public BannerLoader.Listener listener;

    public SwitchBannerAd(int size, Activity activity, LinearLayout container, String templateVersion, String placementId) {
        // The tag is switch_ad_ followed by templateVersion; through string concatenation, a null
        // version yields switch_ad_null.
        this.adTag = "switch_ad_" + templateVersion;
        this.activity = activity;
        this.container = container;
        this.placementId = placementId;
        this.size = size;
    }

}
