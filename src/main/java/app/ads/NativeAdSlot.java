/*
 * Holds the fixed inputs of one native ad slot plus an optional listener; AdEventRouter kind 0
 * reads listener and container to decide who handles a failure.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import natives.NativeAdLoader;

/**
 * A native ad slot shown in a container of one screen.
 */
public final class NativeAdSlot extends AdSlotRegistry {
    public final Activity activity;
    public final String placementId;
    public final LinearLayout container;
    public final String adTag;
    public final int size;
    public NativeAdLoader.Listener listener;

    public NativeAdSlot(int size, Activity activity, LinearLayout container, String templateVersion, String placementId) {
        // The tag is built from templateVersion, so version 2 gives native_ad_2; templateVersion
        // itself is not kept.
        this.adTag = "native_ad_" + templateVersion;
        this.activity = activity;
        this.container = container;
        this.placementId = placementId;
        this.size = size;
    }

}
