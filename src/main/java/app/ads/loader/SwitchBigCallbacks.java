/*
 * A ReadyCallback subclass that adds nothing; loader and kind go straight through.
 */
package app.ads.loader;

import app.ads.core.AdLoader;

/**
 * ReadyCallback under the name the big switch loaders use.
 */
public class SwitchBigCallbacks extends ReadyCallback {

  public SwitchBigCallbacks(AdLoader loader, int kind) {
    super(loader, kind);
  }
}
