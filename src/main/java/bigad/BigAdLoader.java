/*
 * Copies listener into the waterfall's fallback and then starts the walk, so listener must be set
 * before start. A later change to listener does not reach fallback.
 */
package bigad;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.banner.AdViewLoader;

import nativead.NativeAdBig;

/**
 * The native waterfall under the name the big switch loader's fallback uses: listener is told
 * when the order runs out.
 */
public class BigAdLoader extends NativeAdBig {

    public AdViewLoader.LoadCallback listener;

    public BigAdLoader(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity, container, slotId, adSize);
    }

    public final void start() {
        fallback = listener;
        loadNext();
    }
}
