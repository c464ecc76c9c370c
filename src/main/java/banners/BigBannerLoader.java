/*
 * Adds nothing to BannerLoader: the activity, container and ad unit id go unchanged to its
 * constructor.
 */
package banners;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * A slot-side loader of a big banner; its listener and the way it ends are a BannerLoader's.
 */
public class BigBannerLoader extends BannerLoader {

    public BigBannerLoader(Activity activity, LinearLayout container, String adUnitId) {
        super(activity, container, adUnitId);
    }
}
