/*
 * Mirrors NativeAdSlot for the big native layout; AdLoadDispatcher kind 0 reads its listener and
 * container on failure. Extending AdSlotRegistry adds only static members, no instance state.
 */
package app.ads;

import android.app.Activity;
import android.widget.LinearLayout;

import natives.NativeAdLoader;

public final class NativeBigAd extends AdSlotRegistry {
    public static final int MODE = 0;
    public final Activity activity;
    public final String placementId;
    public final LinearLayout container;
    public final String adTag;
    public final int size;
    public NativeAdLoader.Listener listener;

    public NativeBigAd(int size, Activity activity, LinearLayout container, String templateVersion, String placementId) {
        // For templateVersion 3 the tag is native_ad_big_3.
        this.adTag = "native_ad_big_" + templateVersion;
        this.activity = activity;
        this.container = container;
        this.placementId = placementId;
        this.size = size;
    }

}
