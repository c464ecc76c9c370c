package app.ads.loader;

import admob.AdmobShowError;

import admob.content.AdShowCallback;

import app.ads.AdCallbackDispatcher;

/**
 * Failing to show and dismissal both end in refreshBanner. The field must hold an
 * AdCallbackDispatcher for the casts.
 */
public final class AdmobOpenCallback extends AdShowCallback {
  public final SplashInterstitial.Listener listener;

  public AdmobOpenCallback(AdCallbackDispatcher dispatcher) {
    listener = dispatcher;
  }

  @Override
  public final void onFailedToShow(AdmobShowError adError) {
    ((AdCallbackDispatcher) listener).refreshBanner();
  }

  @Override
  public final void onDismissed() {
    ((AdCallbackDispatcher) listener).refreshBanner();
  }
}
