/*
 * Fetches the ad config over Volley in up to two steps, the server request and then the backup
 * request, each gated by a LoadTimeout of TIMEOUT_MS. A response that parses replaces the app
 * state's config and sets the static testMode; result and the listener report the outcome. The
 * backup field is the shared continuation: its onLoaded runs the backup step and its onFailed
 * reports false. load must run first, since it stores the listener that the later steps call.
 */
package core;

import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

import ads.banner.LoadDispatcher;

import app.ads.AdLoadDispatcher;
import app.ads.ConsentCallbackPair;

import app.ads.loader.TimeoutCallback;

import app.switchads.LoadCallback;

import config.AdConfig;

import id.heavenads.khanza.R;

import network.BackupRequest;

import remote.DataLoader;

import util.AdUtils;

/**
 * Loads the ad config from the server, and from the backup server when the server fails, times
 * out or sends no valid config. The parsed config goes to the app state; the caller hears whether
 * one was loaded. The app makes it as a {@link ServerDataLoader}, the name the server's response
 * handler casts it to.
 */
public class AdDataLoader {

    /** Set from the loaded config: the loaders then request the networks' sample ids. */
    public static boolean testMode = false;

    /** Time each of the two servers gets to answer. */
    public static final long TIMEOUT_MS = 10000L;

    /** onLoaded: the server step is over without a config; onFailed: the backup failed too. */
    public interface Callback {
        void onLoaded();

        void onFailed();
    }

    public interface ResultCallback extends ServerDataLoader.Listener {
    }

    public final Context context;
    public final RequestQueue queue;
    public ResultCallback listener;
    /** Whether a config was loaded. */
    public boolean result;

    public AdDataLoader(Context context) {
        this.context = context;
        this.queue = Volley.newRequestQueue(context);
    }

    public final void load(ResultCallback listener) {
        this.listener = listener;
        // The guard's timer starts here, before the request is queued, so TIMEOUT_MS covers both
        // the queue and the network.
        LoadGuard guard = new LoadGuard(TIMEOUT_MS, new LoadDispatcher(0, backup));
        queue.add(new StringRequest(Request.Method.GET, context.getString(R.string.config_url),
                new LoadCallback(this, guard, listener), error -> {
                    // An error that comes after the guard has finished, by its timer or by another
                    // tryFinish, is ignored; otherwise it goes straight to the backup step.
                    if (guard.tryFinish()) {
                        Log.e(AdUtils.tag(AdDataLoader.class.getSimpleName()), "loadDataFromServer gagal");
                        backup.onLoaded();
                    }
                }));
    }

    /** The steps after the server: onLoaded asks the backup server, onFailed gives up. */
    public final Callback backup = new DataLoader.BackupCallback() {
        @Override
        public void onLoaded() {
            loadFromBackup();
        }

        @Override
        public void onFailed() {
            // The app goes on with the config it has.
            result = false;
            listener.onResult(false);
        }
    };

    /** The server gave no config: the backup server is asked. */
    private void loadFromBackup() {
        LoadTimeout guard = new LoadTimeout(TIMEOUT_MS, new AdLoadDispatcher(0, backup));
        queue.add(new BackupRequest(context.getString(R.string.backup_config_url), response -> {
            if (guard.tryFinish()) {
                Log.d(AdUtils.tag(AdDataLoader.class.getSimpleName()), "loadDataFromBackupServer sukses");
                // Marked BACKUP_DATA so that a parse failure here ends with false instead of
                // starting the backup step again.
                handleData(Constants.BACKUP_DATA, response, new ConsentCallbackPair(this, listener));
            }
        }, new TimeoutCallback(guard, 0, backup)));
    }

    /**
     * Parses a response into the app's config and tells callback. Server data that is no valid
     * config sends the loader on to the backup server instead.
     */
    public final void handleData(int source, String response, ResultCallback callback) {
        try {
            // Built as config.AdSettings, so the stored config also passes as model.AppConfig and
            // config.AdConfig.
            AdConfig config = new config.AdSettings(new JSONObject(response));
            // Only reached when parsing succeeded, so a bad response leaves the previous config in
            // place.
            AdUtils.getSettings(context).config = config;
            testMode = config.testMode;
            result = true;
        } catch (JSONException e) {
            Log.e(AdUtils.tag(AdDataLoader.class.getSimpleName()), "Data " + source + " tidak valid: " + e.getMessage());
            // Example: bad JSON from the server (source 0) starts the backup request and returns
            // without telling callback; bad JSON from the backup (source 1) falls through with
            // result false.
            if (source == Constants.SERVER_DATA) {
                loadFromBackup();
                return;
            }
            result = false;
        }
        callback.onResult(result);
    }
}
