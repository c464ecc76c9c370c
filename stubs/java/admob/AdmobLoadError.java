// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob;

/** Why an ad failed to load. */
public final class AdmobLoadError {
    public final String message;

    public AdmobLoadError(String message) {
        this.message = message;
    }
}
