/*
 * A nativead.NativeAdLoader whose load copies the public callback into fallback and then starts
 * the waterfall with loadNext.
 */
package app.switchads;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.banner.AdViewLoader;

/**
 * The native waterfall under the name the switch loaders use: callback is told when the order
 * runs out.
 */
public class SwitchNativeLoader extends nativead.NativeAdLoader {

    public AdViewLoader.LoadCallback callback;

    public SwitchNativeLoader(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity, container, slotId, adSize);
    }

    public final void load() {
        // The value is copied at each load, so set callback before calling load. A change made
        // after load does not reach the run already started.
        fallback = callback;
        loadNext();
    }
}
