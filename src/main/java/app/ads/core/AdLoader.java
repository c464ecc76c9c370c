/*
 * A core.BaseAd subclass that adds nothing and passes the activity straight through.
 */
package app.ads.core;

import android.app.Activity;

/**
 * The loader base under the name the interstitial and splash loaders use.
 */
public class AdLoader extends core.BaseAd {

    public AdLoader(Activity activity) {
        super(activity);
    }
}
