package remote;

import core.LoadTimeout;

/**
 * The load gate under the name whose listener the dispatchers implement.
 */
public class TimeoutTimer extends LoadTimeout {

    public TimeoutTimer(long ms, LoadTimeout.Listener listener) {
        super(ms, listener);
    }
}
