package i4;

import android.content.Context;

import d7.AdNetwork;

/**
 * The helpers under the name the switch loaders use.
 */
public class AdHelper extends util.AdUtils {

    public static AdNetwork getNetwork(Context context, String name) {
        return (AdNetwork) findAdUnit(context, name);
    }
}
