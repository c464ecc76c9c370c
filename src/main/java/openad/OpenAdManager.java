/*
 * Declares only the load-finished callback type; no loading happens in this class.
 */
package openad;

/**
 * Manager of app-open ads; its listener hears when a load is over.
 */
public class OpenAdManager {

    public interface Listener {
        void onLoaded();
    }
}
