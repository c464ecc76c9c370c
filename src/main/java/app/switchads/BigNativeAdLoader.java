/*
 * A NativeAds subclass with a Callback that maps NativeAdBig.Listener's onLoaded to onSkip.
 */
package app.switchads;

import android.app.Activity;
import android.widget.LinearLayout;

import nativead.NativeAdBig;
import nativead.NativeAds;

/**
 * The single-unit native loader under the name the switch loaders use.
 */
public class BigNativeAdLoader extends NativeAds {

    /** Told when the caller should move on: the native ad was skipped, failed or timed out. */
    public interface Callback extends NativeAdBig.Listener {
        void onSkip();

        @Override
        default void onLoaded() {
            // Implementers write only onSkip, and every onLoaded is forwarded to it unchanged.
            onSkip();
        }
    }

    public BigNativeAdLoader(Activity activity, LinearLayout container, int adSize) {
        // The screen, container and adSize all pass straight to NativeAds.
        super(activity, container, adSize);
    }
}
