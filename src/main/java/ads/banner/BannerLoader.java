package ads.banner;

/**
 * A banner loader; its load callback is told when the caller should move on.
 */
public interface BannerLoader {

    interface LoadCallback extends AdViewLoader.LoadCallback {
        void onDone();

        @Override
        default void onLoaded() {
            onDone();
        }
    }
}
