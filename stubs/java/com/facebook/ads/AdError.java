// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

/** Why an ad failed. */
public class AdError {
    private final String message;

    public AdError(String message) {
        this.message = message;
    }

    public String getErrorMessage() {
        return message;
    }
}
