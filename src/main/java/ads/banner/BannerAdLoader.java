/*
 * An AdViewLoader subclass with a Callback that maps onLoaded to onLoadNative.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The single-unit banner loader under the name the switch loaders use.
 */
public class BannerAdLoader extends AdViewLoader {

    /** Told when the caller should move on: the banner was skipped, failed or timed out. */
    public interface Callback extends LoadCallback {
        void onLoadNative();

        @Override
        default void onLoaded() {
            // Implementers write only onLoadNative, and every onLoaded from AdViewLoader is
            // forwarded to it unchanged.
            onLoadNative();
        }
    }

    public BannerAdLoader(Activity activity, LinearLayout container) {
        super(activity, container);
    }
}
