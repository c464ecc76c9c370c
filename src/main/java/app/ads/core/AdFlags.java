/*
 * An AdDataLoader under another name; AdFlags.testMode is the inherited static flag.
 */
package app.ads.core;

import android.content.Context;

import core.AdDataLoader;

/**
 * The config loader under the name whose test flag the interstitial loaders read.
 */
public class AdFlags extends AdDataLoader {

    public AdFlags(Context context) {
        super(context);
    }
}
