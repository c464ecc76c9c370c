/*
 * A FanTimeout subclass with no changes; kind still decides how callback is cast.
 */
package ads.banner;

import core.AdLoaderBase;

/**
 * FanTimeout under the name the splash loader uses for its admob units.
 */
public class OpenAdTimeoutCallback extends FanTimeout {

    public OpenAdTimeoutCallback(AdLoaderBase owner, Object callback, int kind) {
        super(owner, callback, kind);
    }
}
