/*
 * Loads one banner of adUnitId through an AdmobBannerView and, on success, places it in container.
 * Construct the task, set callback, then call start. A success replaces whatever the container
 * held with the new view and makes the container visible. A failure goes only to callback.
 */
package adload;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import admob.AdmobBannerView;
import admob.AdmobLoadError;
import admob.AdmobRequest;

import admob.interstitial.AdmobLoadCallback;

/**
 * One more load of a slot's banner unit into its container; its callback hears a failure.
 */
public final class AdLoadTask extends AdLoadRequest {

    public final Activity activity;
    public final LinearLayout container;
    public final String adUnitId;
    /**
     * The constructor does not set this, and start's failure path calls it, so it must be assigned
     * before a load can fail.
     */
    public Listener callback;

    public AdLoadTask(Activity activity, LinearLayout container, String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    public final void start() {
        AdmobBannerView adView = new AdmobBannerView(activity, adUnitId);
        adView.load(new AdmobRequest(new AdmobRequest.Builder()), new AdmobLoadCallback() {
            @Override
            public void onLoadFailed(AdmobLoadError error) {
                callback.onFailed();
            }

            @Override
            public void onLoadSuccess(Object ad) {
                container.setVisibility(View.VISIBLE);
                // The container is emptied first so it holds only this banner.
                container.removeAllViews();
                container.addView(adView);
            }
        });
    }
}
