/*
 * Holds LoadCallback, which turns NativeAdBig.Listener's onLoaded into onDone, so implementers
 * write only onDone.
 */
package ads.banner;

import nativead.NativeAdBig;

/**
 * A banner loader; its load callback is told when the caller should move on.
 */
public interface BannerLoader {

    interface LoadCallback extends NativeAdBig.Listener {
        void onDone();

        @Override
        default void onLoaded() {
            onDone();
        }
    }
}
