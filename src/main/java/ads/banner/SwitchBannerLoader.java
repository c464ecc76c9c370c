/*
 * An AdmobBannerLoader whose load copies the public callback into fallback and then starts the
 * waterfall with loadNext.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The banner waterfall under the name the switch loader uses: callback is told when the order
 * runs out.
 */
public class SwitchBannerLoader extends AdmobBannerLoader {

    public BannerLoaderBase.FallbackListener callback;

    public SwitchBannerLoader(Activity activity, LinearLayout container, String slotId) {
        super(activity, container, slotId);
    }

    public final void load() {
        // The value is copied at each load, so set callback before calling load. A change made
        // after load does not reach the run already started.
        fallback = callback;
        loadNext();
    }
}
