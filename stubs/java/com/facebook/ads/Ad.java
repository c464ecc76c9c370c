// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

/** Any ad. */
public interface Ad {
}
