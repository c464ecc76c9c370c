// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob;

/** Why an ad failed to show. */
public final class AdmobShowError {
    public final String message;

    public AdmobShowError(String message) {
        this.message = message;
    }
}
