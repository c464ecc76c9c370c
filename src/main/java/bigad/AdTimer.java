/*
 * A marker only: Callback is NativeAdBig.Listener under another name.
 */
package bigad;

import nativead.NativeAdBig;

/**
 * The timer of a big ad; its callback is told when the caller should move on.
 */
public interface AdTimer {

    interface Callback extends NativeAdBig.Listener {
    }
}
