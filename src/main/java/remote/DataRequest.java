/*
 * Holds only a nested alias of AdDataLoader.ResultCallback and declares no methods of its own.
 */
package remote;

import core.AdDataLoader;

/**
 * A config request; its result listener hears whether a config was loaded.
 */
public interface DataRequest {

    interface ResultListener extends AdDataLoader.ResultCallback {
    }
}
