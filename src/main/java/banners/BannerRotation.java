/*
 * A BannerLoader subclass with no changes; fallback and the listener behave as in BannerLoader.
 */
package banners;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * A slot-side loader that rotates banners; it ends as a BannerLoader does.
 */
public class BannerRotation extends BannerLoader {

    public BannerRotation(Activity activity, LinearLayout container, String adUnitId) {
        super(activity, container, adUnitId);
    }
}
