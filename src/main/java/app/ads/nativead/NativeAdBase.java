/*
 * A marker interface whose NativeCallback is a BannerLoader.LoadCallback under another name.
 */
package app.ads.nativead;

import ads.banner.BannerLoader;

/**
 * A native ad; its callback is told when the caller should move on.
 */
public interface NativeAdBase {

    interface NativeCallback extends BannerLoader.LoadCallback {
    }
}
