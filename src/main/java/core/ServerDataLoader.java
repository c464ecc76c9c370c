/*
 * Adds the Listener interface, onResult(loaded), through which the config loader reports;
 * construction goes unchanged to remote.DataLoader.
 */
package core;

import android.content.Context;

/**
 * The config loader under the name the server's response handler uses; the app makes its loader
 * as this class, so it passes under every name.
 */
public class ServerDataLoader extends remote.DataLoader {

    public interface Listener {
        void onResult(boolean loaded);
    }

    public ServerDataLoader(Context context) {
        super(context);
    }
}
