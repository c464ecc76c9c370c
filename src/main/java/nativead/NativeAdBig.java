/*
 * The native waterfall with one change: FAN loads time out through an InterstitialLoadCallback
 * that holds this loader and the callback, instead of the base TimeoutCallback.
 */
package nativead;

import android.app.Activity;
import android.widget.LinearLayout;

import ads.banner.AdViewLoader;

import app.ads.loader.InterstitialLoadCallback;

import core.LoadTimeout;

/**
 * The native waterfall under the name of the big native slot.
 */
public class NativeAdBig extends NativeAdLoader {

    /** Told when the caller should move on. */
    public interface Listener extends NativeAds.Listener {
    }

    public NativeAdBig(Activity activity, LinearLayout container, String slotId, int adSize) {
        super(activity, container, slotId, adSize);
    }

    @Override
    protected LoadTimeout.Listener fanTimeout(AdViewLoader.LoadCallback callback) {
        return new InterstitialLoadCallback(this, callback);
    }
}
