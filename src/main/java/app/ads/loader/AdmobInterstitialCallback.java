package app.ads.loader;

import admob.AdmobShowError;

import admob.content.AdShowCallback;

import app.ads.AdCallbackDispatcher;

/**
 * Same as the app-open callback: failing to show and dismissal both end the splash through onFinished.
 */
public final class AdmobInterstitialCallback extends AdShowCallback {
  public final SplashInterstitial.Listener listener;

  public AdmobInterstitialCallback(AdCallbackDispatcher dispatcher) {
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
