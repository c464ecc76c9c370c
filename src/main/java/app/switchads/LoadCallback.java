/*
 * Serves two callers through Object fields whose meaning depends on the method called. As a
 * native-ad callback, owner, key and model are a TimingSwitchAdLoader, its network tag and its
 * AdNetwork, and onLoadBanner tries that network's banner when timing allows, else the next
 * network. As a Volley response listener they are a ServerDataLoader, a LoadGuard and a
 * ServerDataLoader.Listener, and onResponse hands the body on.
 */
package app.switchads;

import android.util.Log;

import model.AdNetwork;

import util.AdHelper;

import com.android.volley.Response;

import ads.banner.BannerAdLoader;

import ads.banner.LinearCallbacks;

import core.AdTiming;
import core.DataCallback;
import core.LoadGuard;
import core.ServerDataLoader;
import core.Constants;

public final class LoadCallback implements NativeAdLoader.Callback, Response.Listener {
    public final Object owner, key, model;

    public LoadCallback(Object owner, Object key, Object model) { this.owner = owner; this.key = key; this.model = model; }

    @Override
    public final void onLoadBanner() {
        // These casts hold only when the object was built by TimingSwitchAdLoader with its tag and
        // model; any other construction throws ClassCastException here.
        TimingSwitchAdLoader loader = (TimingSwitchAdLoader) owner;
        String adTag = (String) key;
        AdNetwork network = (AdNetwork) model;
        // Tries the banner of the same network when its timing allows, else the next network
        if (AdTiming.isAllowed(loader.activity, loader.prefs, adTag + "_banner")) {
            new BannerAdLoader(loader.activity, loader.container).loadAdmob(network, new LinearCallbacks(4, loader));
        } else {
            loader.loadNext();
        }
    }

    @Override
    public final void onResponse(Object o) {
        // Here the fields must be the loader, guard and listener given at construction, and the
        // response body must be a String.
        ServerDataLoader loader = (ServerDataLoader) owner;
        LoadGuard guard = (LoadGuard) key;
        ServerDataLoader.Listener listener = (ServerDataLoader.Listener) model;
        String response = (String) o;
        // The response is processed only when tryFinish returns true; otherwise it is dropped
        // without logging.
        if (guard.tryFinish()) {
            Log.d(AdHelper.tag(ServerDataLoader.class.getSimpleName()), "loadDataFromServer sukses");
            // The body is passed under the SERVER_DATA key, with a DataCallback wrapping the
            // listener.
            loader.handleData(Constants.SERVER_DATA, response, new DataCallback(listener));
        }
    }
}
