package bigad;

import ads.banner.AdViewLoader;

/**
 * Tells when a big ad is over; its listener is told when the caller should move on.
 */
public interface ShowNotifier {

    interface Listener extends AdViewLoader.LoadCallback {
    }
}
