/*
 * Checks whether the activity is still alive and answers synchronously through the callback. Each
 * call reports exactly once, and the answer is true only while the activity is neither finishing
 * nor destroyed.
 */
package core;

import android.app.Activity;
import android.util.Log;

import config.AdUnit;

import util.AdUtils;

/**
 * Asked before each load: the unit's network may load only for a screen that is still alive.
 */
public class AdRequester {

    public interface Callback {
        void onLoadResult(boolean success);
    }

    /**
     * ResultCallback routes onLoadResult to onResult, so an implementer may supply either name.
     */
    public interface ResultCallback extends Callback {
        void onResult(boolean proceed);

        @Override
        default void onLoadResult(boolean success) {
            onResult(success);
        }
    }

    public static void request(AdUnit unit, Activity activity, Callback callback) {
        boolean alive = !activity.isFinishing() && !activity.isDestroyed();
        if (!alive) {
            Log.d(AdUtils.tag(AdRequester.class.getSimpleName()), "Screen closed, not loading " + unit.name);
        }
        callback.onLoadResult(alive);
    }
}
