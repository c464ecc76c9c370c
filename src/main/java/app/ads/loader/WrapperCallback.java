package app.ads.loader;

import app.ads.AdCallbackDispatcher;

/**
 * FAN counterpart of the admob show callbacks; listener must be an AdCallbackDispatcher.
 */
public final class WrapperCallback implements InterstitialBase.FailListener {
  public final SplashInterstitial.Listener listener;

  public WrapperCallback(SplashInterstitial.Listener listener) {
    this.listener = listener;
  }

  @Override
  public final void onFailed() {
    ((AdCallbackDispatcher) listener).refreshBanner();
  }
}
