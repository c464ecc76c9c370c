// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob;

/** An ad request; the stand-in ignores its contents. */
public final class AdmobRequest {
    public AdmobRequest(Builder builder) {
    }

    /** Builds an {@link AdmobRequest}. */
    public static final class Builder {
        public Builder() {
        }
    }
}
