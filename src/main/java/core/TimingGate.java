/*
 * isDue is AdTiming.isAllowed under another name, so a true answer also records the load time.
 */
package core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Per-entry timing under the name the banner loaders use.
 */
public class TimingGate extends AdTiming {

    public static boolean isDue(Context context, SharedPreferences prefs, String key) {
        return isAllowed(context, prefs, key);
    }
}
