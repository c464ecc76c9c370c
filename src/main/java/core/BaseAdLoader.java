/*
 * Extends app.ads.core.AdLoader and adds splitList, which calls the split it inherits.
 */
package core;

import android.app.Activity;

/**
 * The loader base under the name the switch loaders use.
 */
public class BaseAdLoader extends app.ads.core.AdLoader {

    public BaseAdLoader(Activity activity) {
        super(activity);
    }

    public static String[] splitList(String order) {
        return split(order);
    }
}
