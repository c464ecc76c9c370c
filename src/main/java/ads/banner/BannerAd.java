/*
 * A marker interface whose Listener is an AdViewLoader.LoadCallback under another name.
 */
package ads.banner;

/**
 * A banner ad; its listener is told when the caller should move on.
 */
public interface BannerAd {

    interface Listener extends AdViewLoader.LoadCallback {
    }
}
