/*
 * Adds nothing to AdDataLoader; the context goes unchanged to its constructor.
 */
package core;

import android.content.Context;

/**
 * The config loader under the name whose test flag and callback the banner loaders read.
 */
public class AdSettings extends AdDataLoader {

    public AdSettings(Context context) {
        super(context);
    }
}
