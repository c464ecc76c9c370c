/*
 * A ShowCallback subclass that adds nothing; loader and kind go straight through.
 */
package app.ads.loader;

import app.ads.core.AdLoader;

/**
 * ShowCallback under the name the big switch loaders use.
 */
public class FallbackBigCallbacks extends ShowCallback {

  public FallbackBigCallbacks(AdLoader loader, int kind) {
    super(loader, kind);
  }
}
