/*
 * Holds only a nested alias of LoadTimeout.Listener and declares nothing further.
 */
package remote;

import core.LoadTimeout;

/**
 * A load's timer; its listener is told when the time has run out.
 */
public interface TimeoutTimer {

    interface Listener extends LoadTimeout.Listener {
    }
}
