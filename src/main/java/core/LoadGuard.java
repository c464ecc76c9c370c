/*
 * A LoadTimeout with nothing added; both arguments pass straight through.
 */
package core;

/**
 * The load gate under the name the config loading uses.
 */
public class LoadGuard extends LoadTimeout {

    public LoadGuard(long ms, LoadTimeout.Listener listener) {
        super(ms, listener);
    }
}
