package app.ads.loader;

import admob.AdmobShowError;

import admob.content.AdShowCallback;

import app.ads.AdCallbackDispatcher;

/**
 * Failing to show and dismissal both end the splash through onFinished.
 */
public final class AdmobOpenCallback extends AdShowCallback {
  public final SplashInterstitial.Listener listener;

  public AdmobOpenCallback(AdCallbackDispatcher dispatcher) {
    listener = dispatcher;
  }

  @Override
  public final void onFailedToShow(AdmobShowError adError) {
    listener.onFinished();
  }

  @Override
  public final void onDismissed() {
    listener.onFinished();
  }
}
