/*
 * A LoadTimeout plus a TimeoutListener alias; the constructor still accepts any
 * LoadTimeout.Listener.
 */
package core;

/**
 * The load gate under the name the banner loaders use.
 */
public class LoadTimer extends LoadTimeout {

    public interface TimeoutListener extends LoadTimeout.Listener {
    }

    public LoadTimer(long ms, LoadTimeout.Listener listener) {
        super(ms, listener);
    }
}
