/*
 * Declares only the failure callback type; the class holds no state and no methods.
 */
package natives;

/**
 * One native ad request of a slot; its listener hears a failure.
 */
public class NativeAdRequest {

    public interface Listener {
        void onFailed();
    }
}
