/*
 * InitListener adapts the request callback: AdRequester calls onLoadResult, and the default passes
 * that to onInitialized. initialize is just request.
 */
package core;

import android.app.Activity;

import config.AdUnit;

/**
 * The network start under the name the interstitial loaders use.
 */
public class AdInitializer extends AdRequester {

    public interface InitListener extends Callback {
        void onInitialized(boolean success);

        @Override
        default void onLoadResult(boolean success) {
            onInitialized(success);
        }
    }

    public static void initialize(AdUnit unit, Activity activity, Callback callback) {
        request(unit, activity, callback);
    }
}
