/*
 * A plain forwarder: each onResult goes unchanged to the wrapped listener, which must not be null.
 */
package core;

/**
 * Hands the server's result on to the loader's listener.
 */
public final class DataCallback implements AdDataLoader.ResultCallback {

    public final ServerDataLoader.Listener listener;

    public DataCallback(ServerDataLoader.Listener listener) {
        this.listener = listener;
    }

    @Override
    public void onResult(boolean loaded) {
        listener.onResult(loaded);
    }
}
