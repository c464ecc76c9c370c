// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob.interstitial;

/** Receives the result of a load. */
public abstract class AdmobLoadCallback {
    public AdmobLoadCallback() {
    }

    public abstract void onLoadFailed(admob.AdmobLoadError error);

    public abstract void onLoadSuccess(Object ad);
}
