/*
 * A marker interface whose NativeLoadCallback is an AdViewLoader.LoadCallback under another name;
 * NativeTimeoutCallback casts to that type.
 */
package app.ads.nativead;

import ads.banner.AdViewLoader;

/**
 * A native ad loader; its load callback is told when the caller should move on.
 */
public interface NativeAdLoader {

    interface NativeLoadCallback extends AdViewLoader.LoadCallback {
    }
}
