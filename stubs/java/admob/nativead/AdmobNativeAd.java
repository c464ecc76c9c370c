// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob.nativead;

import admob.AdmobRequest;
import admob.AdmobStandIn;
import admob.interstitial.AdmobLoadCallback;
import android.content.Context;

/** A native ad whose texts derive from its ad unit id. */
public class AdmobNativeAd {
    private final String adUnitId;

    private AdmobNativeAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdmobRequest request, AdmobLoadCallback callback) {
        AdmobStandIn.answerLoad("native", adUnitId, callback, () -> new AdmobNativeAd(adUnitId));
    }

    /**
     * The text is built from the unit id, unlike AdMob, which returns the served ad's text.
     */
    public String getHeadline() {
        return "AdMob native ad " + adUnitId;
    }

    public String getBody() {
        return "Stand-in body for " + adUnitId;
    }
}
