package splash;

import app.ads.loader.SplashInterstitial;

/**
 * The splash load callback under the name the splash timer takes.
 */
public interface SplashAdListener extends SplashInterstitial.SplashCallback {
}
