/*
 * An AdViewLoader subclass with a Callback that maps onLoaded to onSkip.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The single-unit banner loader under the name the big switch loaders use.
 */
public class BigBannerAdLoader extends AdViewLoader {

    /** Told when the caller should move on: the banner was skipped, failed or timed out. */
    public interface Callback extends LoadCallback {
        void onSkip();

        @Override
        default void onLoaded() {
            // Implementers write only onSkip, and every onLoaded from AdViewLoader is forwarded to
            // it unchanged.
            onSkip();
        }
    }

    public BigBannerAdLoader(Activity activity, LinearLayout container) {
        super(activity, container);
    }
}
