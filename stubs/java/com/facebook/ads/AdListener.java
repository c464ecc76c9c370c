// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

/** Receives an ad's events. */
public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
