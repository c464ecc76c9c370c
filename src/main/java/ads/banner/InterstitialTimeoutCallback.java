/*
 * A FanTimeout subclass with no changes; owner, callback and kind keep FanTimeout's meaning.
 */
package ads.banner;

import core.AdLoaderBase;

/**
 * FanTimeout under the name the splash loader uses for its admob units.
 */
public class InterstitialTimeoutCallback extends FanTimeout {

    public InterstitialTimeoutCallback(AdLoaderBase owner, Object callback, int kind) {
        super(owner, callback, kind);
    }
}
