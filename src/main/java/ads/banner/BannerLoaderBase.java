/*
 * An AdViewLoader subclass that adds nothing and passes the screen and container straight to
 * AdViewLoader.
 */
package ads.banner;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The banner loader base under the name the banner waterfall uses.
 */
public class BannerLoaderBase extends AdViewLoader {

    public BannerLoaderBase(Activity activity, LinearLayout container) {
        super(activity, container);
    }
}
