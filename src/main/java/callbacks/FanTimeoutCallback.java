/*
 * Adds nothing but a fixed third argument of 1 to FanTimeout; the owner and callback pass on
 * unchanged.
 */
package callbacks;

import ads.banner.FanTimeout;

import core.AdLoaderBase;

/**
 * FanTimeout under the name the splash loader uses for its FAN units: the next splash entry is
 * tried.
 */
public class FanTimeoutCallback extends FanTimeout {

    public FanTimeoutCallback(AdLoaderBase owner, Object callback) {
        super(owner, callback, 1);
    }
}
