package nativead;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.banner.AdViewLoader;

/**
 * The native waterfall under the name of the big native slot.
 */
public class NativeAdBig extends NativeAdLoader {

    /** Told when the caller should move on. */
    public interface Listener extends AdViewLoader.LoadCallback {
    }

    public NativeAdBig(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity, container, slotId, adSize);
    }
}
