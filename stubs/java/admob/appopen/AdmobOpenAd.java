// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob.appopen;

import admob.AdmobRequest;
import admob.AdmobStandIn;
import admob.interstitial.AdmobLoadCallback;
import android.content.Context;

/** A full-screen app-open ad that can be shown once. */
public class AdmobOpenAd extends AdmobStandIn {
    private AdmobOpenAd(String adUnitId) {
        super("app open", adUnitId);
    }

    public static void load(Context context, String adUnitId, AdmobRequest request, LoadCallback callback) {
        // The context and request are ignored here, unlike AdMob.
        answerLoad("app open", adUnitId, callback, () -> new AdmobOpenAd(adUnitId));
    }

    /** Receives the result of an app-open load. */
    public abstract static class LoadCallback extends AdmobLoadCallback {
    }
}
