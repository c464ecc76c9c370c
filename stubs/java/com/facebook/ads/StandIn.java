// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Load and main-looper plumbing shared by the stand-in ads. */
final class StandIn {
    static final String TAG = "FanStandIn";

    private StandIn() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    /** Posts the load's answer: a null or empty id fails, else onLoaded runs, then onAdLoaded. */
    static void load(String kind, String placementId, Ad ad, Object config, Runnable onLoaded) {
        AdListener l = listener(config);
        // Any nonempty id succeeds without a network request, unlike Audience Network, whose loads
        // can also fail for lack of fill.
        boolean ok = placementId != null && !placementId.isEmpty();
        Log.d(TAG, kind + " " + placementId + (ok ? " loaded" : " failed to load"));
        post(() -> {
            if (ok) {
                onLoaded.run();
            }
            if (l != null && ok) {
                l.onAdLoaded(ad);
            } else if (l != null) {
                l.onError(ad, new AdError("placement id is null or empty"));
            }
        });
    }

    static AdListener listener(Object config) {
        return config instanceof Config ? ((Config) config).listener : null;
    }

    /** Base of the load config builders, each of which is its own built config. */
    static class Config {
        AdListener listener;
    }
}
