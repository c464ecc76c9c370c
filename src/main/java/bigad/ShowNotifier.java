/*
 * A marker only: Listener is NativeAdBig.Listener under another name and adds no methods.
 */
package bigad;

import nativead.NativeAdBig;

/**
 * Tells when a big ad is over; its listener is told when the caller should move on.
 */
public interface ShowNotifier {

    interface Listener extends NativeAdBig.Listener {
    }
}
