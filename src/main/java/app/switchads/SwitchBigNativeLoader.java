/*
 * A SwitchNativeLoader subclass that adds nothing; callback and load behave exactly as in
 * SwitchNativeLoader.
 */
package app.switchads;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The native waterfall under the name the big switch loader uses.
 */
public class SwitchBigNativeLoader extends SwitchNativeLoader {

    public SwitchBigNativeLoader(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity, container, slotId, adSize);
    }
}
