/*
 * Passes a completion on to the loader it holds. Kind 1 hides ads on a SwitchAdBigLoader, and any
 * other kind starts the next load on a TimingSwitchAdBigLoader. A loader of the wrong class throws
 * ClassCastException.
 */
package app.ads.loader;

import ads.banner.BannerLoader;

import app.ads.core.AdLoader;

import app.switchads.SwitchAdBigLoader;
import app.switchads.TimingSwitchAdBigLoader;

public class ReadyCallback implements TimingSwitchAdBigLoader.TimingSwitchAdBigListener, BannerLoader.LoadCallback {
  public final int kind;
  public final AdLoader loader;

  public ReadyCallback(AdLoader loader, int kind) {
    this.kind = kind;
    this.loader = loader;
  }

  @Override
  public final void onDone() {
    switch (kind) {
      case 1:
        ((SwitchAdBigLoader) loader).hideAds();
        return;
      default:
        ((TimingSwitchAdBigLoader) loader).loadNext();
    }
  }
}
