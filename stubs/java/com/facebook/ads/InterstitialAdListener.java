// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

/** Receives an interstitial's events. */
public interface InterstitialAdListener extends AdListener {
    void onInterstitialDisplayed(Ad ad);

    void onInterstitialDismissed(Ad ad);
}
