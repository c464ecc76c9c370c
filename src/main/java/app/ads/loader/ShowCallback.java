package app.ads.loader;

import ads.banner.BannerLoader;
import ads.banner.MrecAdLoader;
import ads.banner.SequenceDispatcher;

import app.ads.core.AdLoader;

import app.ads.nativead.NativeAdBase;

import app.switchads.SwitchAdBigLoader;
import app.switchads.TimingSwitchAdBigLoader;

public class ShowCallback implements NativeAdBase.NativeCallback, BannerLoader.LoadCallback {
  public final int kind;
  public final AdLoader loader;

  public ShowCallback(AdLoader loader, int kind) {
    this.kind = kind;
    this.loader = loader;
  }

  /**
   * kind 1 falls back to an MREC loader in the same container and slot, with a SequenceDispatcher
   * pointing back to this loader. Other kinds advance a TimingSwitchAdBigLoader.
   */
  @Override
  public final void onDone() {
    switch (kind) {
      case 1: {
        SwitchAdBigLoader loader = (SwitchAdBigLoader) this.loader;
        MrecAdLoader adLoader = new MrecAdLoader(loader.activity, loader.container, loader.slotId);
        adLoader.fallback = new SequenceDispatcher(loader, 3);
        adLoader.loadNext();
        break;
      }
      default:
        ((TimingSwitchAdBigLoader) loader).loadNext();
    }
  }
}
