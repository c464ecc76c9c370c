// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob;

import admob.content.AdShowCallback;
import admob.interstitial.AdmobLoadCallback;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import java.util.function.Supplier;

/** Stand-in plumbing (not SDK API): load answers and a show-once full-screen ad. */
public abstract class AdmobStandIn {
    static final String TAG = "AdMobStandIn";

    private final String kind;
    private final String adUnitId;
    private AdShowCallback callback;
    private boolean shown;

    protected AdmobStandIn(String kind, String adUnitId) {
        this.kind = kind;
        this.adUnitId = adUnitId;
    }

    /** Posts the load's answer: a null or empty id fails, else onLoadSuccess(ad.get()). */
    public static void answerLoad(String kind, String adUnitId, AdmobLoadCallback callback, Supplier<?> ad) {
        // No network request is made here, unlike AdMob, whose loads can also fail for lack of
        // fill.
        boolean ok = adUnitId != null && !adUnitId.isEmpty();
        Log.d(TAG, kind + " " + adUnitId + (ok ? " loaded" : " failed to load"));
        post(() -> {
            if (ok) {
                callback.onLoadSuccess(ad.get());
            } else {
                callback.onLoadFailed(new AdmobLoadError("ad unit id is null or empty"));
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    public void setCallback(AdShowCallback callback) {
        this.callback = callback;
    }

    /** Shows once: posts onShown then onDismissed, else onFailedToShow. */
    public void show(Activity activity) {
        AdShowCallback cb = callback != null ? callback : new AdShowCallback() { };
        String why = shown ? "already shown"
                : activity == null || activity.isFinishing() ? "activity is null or finishing" : null;
        Log.d(TAG, kind + " " + adUnitId + (why == null ? " shown" : " not shown: " + why));
        if (why != null) {
            post(() -> cb.onFailedToShow(new AdmobShowError(kind + " " + why)));
            return;
        }
        shown = true;
        // Shown and dismissed are posted at once with nothing on screen, unlike AdMob, where
        // dismissal waits for the user.
        post(cb::onShown);
        post(cb::onDismissed);
    }
}
