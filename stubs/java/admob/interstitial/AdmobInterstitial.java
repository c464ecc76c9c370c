// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob.interstitial;

import admob.AdmobRequest;
import admob.AdmobStandIn;
import android.content.Context;

/** A full-screen interstitial that can be shown once. */
public class AdmobInterstitial extends AdmobStandIn {
    private AdmobInterstitial(String adUnitId) {
        super("interstitial", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdmobRequest request, AdmobLoadCallback callback) {
        // The context and request are ignored here, unlike AdMob.
        answerLoad("interstitial", adUnitId, callback, () -> new AdmobInterstitial(adUnitId));
    }
}
