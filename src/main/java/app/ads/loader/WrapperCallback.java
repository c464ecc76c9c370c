package app.ads.loader;

/**
 * FAN counterpart of the admob show callbacks: dismissal ends the splash through onFinished.
 */
public final class WrapperCallback implements InterstitialBase.FailListener {
  public final SplashInterstitial.Listener listener;

  public WrapperCallback(SplashInterstitial.Listener listener) {
    this.listener = listener;
  }

  @Override
  public final void onFailed() {
    listener.onFinished();
  }
}
