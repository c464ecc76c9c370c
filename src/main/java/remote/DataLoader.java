/*
 * Adds only a constructor and BackupCallback, an alias of AdDataLoader's Callback; all loading is
 * done by AdDataLoader.
 */
package remote;

import android.content.Context;

import core.AdDataLoader;

/**
 * The config loader under the name the backup steps use.
 */
public class DataLoader extends AdDataLoader {

    public interface BackupCallback extends Callback {
    }

    public DataLoader(Context context) {
        super(context);
    }
}
