/*
 * splitOrder is AdLoaderBase.split under another name; the constructor only stores the activity.
 */
package core;

import android.app.Activity;

/**
 * The loader base under the name most loaders use.
 */
public class BaseAd extends AdLoaderBase {

    public BaseAd(Activity activity) {
        super(activity);
    }

    public static String[] splitOrder(String order) {
        return split(order);
    }
}
