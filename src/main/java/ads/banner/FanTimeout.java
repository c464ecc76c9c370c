/*
 * Listens for a LoadTimeout expiring, then logs and tells the waiting callback so the caller moves
 * on. kind picks how callback is read. With 0 it is an AdViewLoader.LoadCallback and gets
 * onLoaded. With any other value it is a SplashInterstitial.LoadCallback and gets onFailed.
 */
package ads.banner;

import android.util.Log;

import app.ads.loader.SplashInterstitial;

import core.AdLoaderBase;
import core.LoadTimeout;

import util.AdUtils;

/**
 * Timer listener of one load, for any network: the source timed out, so its order goes on. kind 0
 * expects an AdViewLoader.LoadCallback, any other kind a SplashInterstitial.LoadCallback, whose
 * onFailed tries the next splash entry.
 */
public class FanTimeout implements LoadTimeout.Listener {

    public final AdLoaderBase owner;
    /**
     * Its type must match kind, or the cast in onTimeout throws ClassCastException.
     */
    public final Object callback;
    public final int kind;

    public FanTimeout(AdLoaderBase owner, Object callback, int kind) {
        this.owner = owner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public final void onTimeout() {
        Log.d(AdUtils.tag(owner), "Load -> time out");
        switch (kind) {
            case 0:
                ((AdViewLoader.LoadCallback) callback).onLoaded();
                return;
            default:
                ((SplashInterstitial.LoadCallback) callback).onFailed();
        }
    }
}
