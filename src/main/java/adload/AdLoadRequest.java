/*
 * A base type with one nested Listener, whose onFailed subclasses call to report a failed load.
 */
package adload;

/**
 * A load request of a slot; its listener hears a failure.
 */
public class AdLoadRequest {

    public interface Listener {
        void onFailed();
    }
}
