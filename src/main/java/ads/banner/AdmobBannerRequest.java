/*
 * Runs when AdRequester answers whether an admob banner may be requested for cfg. A decline, a
 * failure and a success each pass through timeout.tryFinish first, so an outcome acts only when
 * that call returns true. A decline or a failure calls callback.onLoaded so the caller moves on. A
 * success puts the banner into loader.container and calls nothing.
 */
package ads.banner;

import android.util.Log;
import android.view.View;

import admob.AdmobBannerView;
import admob.AdmobLoadError;
import admob.AdmobRequest;

import admob.interstitial.AdmobLoadCallback;

import config.AdUnit;

import core.AdDataLoader;
import core.AdRequester;
import core.LoadTimeout;

import util.AdUtils;

/**
 * The admob banner request of AdViewLoader.loadAdmob, the twin of its FAN block: once the request
 * is granted, one banner of the unit is loaded into the loader's container. A failure or a declined
 * request moves the caller on; results after the timer are dropped.
 */
public final class AdmobBannerRequest implements AdRequester.Callback {

    public final AdViewLoader loader;
    public final AdUnit cfg;
    public final LoadTimeout timeout;
    public final AdViewLoader.LoadCallback callback;

    public AdmobBannerRequest(AdViewLoader loader, AdUnit cfg, LoadTimeout timeout, AdViewLoader.LoadCallback callback) {
        this.loader = loader;
        this.cfg = cfg;
        this.timeout = timeout;
        this.callback = callback;
    }

    @Override
    public void onLoadResult(boolean proceed) {
        // Declined: no request is made, and the caller is told only when tryFinish returns true,
        // so this path and the timer do not both report.
        if (!proceed) {
            if (timeout.tryFinish()) {
                callback.onLoaded();
            }
            return;
        }
        Log.d(AdUtils.tag(this), "Load admob -> " + cfg.unitId);
        // In test mode the sample banner id replaces the configured one.
        String unitId = AdDataLoader.testMode ? "ca-app-pub-3940256099942544/6300978111" : cfg.unitId;
        // The view is hosted by loader.activity and uses unitId, which may be the test-mode id
        // rather than cfg.unitId.
        AdmobBannerView adView = new AdmobBannerView(loader.activity, unitId);
        adView.load(new AdmobRequest(new AdmobRequest.Builder()), new AdmobLoadCallback() {
            @Override
            public void onLoadFailed(AdmobLoadError error) {
                if (!timeout.tryFinish()) return;
                Log.d(AdUtils.tag(AdViewLoader.class.getSimpleName()), "Load admob : gagal -> " + error.message);
                callback.onLoaded();
            }

            @Override
            public void onLoadSuccess(Object ad) {
                // A success that loses the gate is dropped, so the view never reaches the
                // container. A success that wins tells callback nothing.
                if (!timeout.tryFinish()) return;
                Log.d(AdUtils.tag(AdViewLoader.class.getSimpleName()), "Load admob : sukses");
                loader.container.setVisibility(View.VISIBLE);
                // The container is emptied before adding, so the slot holds only this banner.
                loader.container.removeAllViews();
                loader.container.addView(adView);
            }
        });
    }
}
