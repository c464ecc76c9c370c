/*
 * Both public loads go through load: the limiter check, hiding the container, a LoadTimeout of
 * unit.timeout and then AdRequester. Only a granted request starts the network call. The network's
 * error, its success and the timer then race on that one gate: failed and show act only if their
 * tryFinish wins, and the listener given to load handles expiry (NativeTimeoutCallback for AdMob,
 * fanTimeout for FAN). callback.onLoaded is the move-on signal for the blocked, declined and
 * failed paths.
 */
package nativead;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import admob.AdmobLoadError;
import admob.AdmobRequest;

import admob.interstitial.AdmobLoadCallback;

import admob.nativead.AdmobNativeAd;

import ads.banner.AdViewLoader;

import app.ads.core.AdLoader;
import app.ads.loader.TimeoutCallback;
import app.ads.loader.NativeTimeoutCallback;

import config.AdUnit;

import core.AdDataLoader;
import core.AdLimiter;
import core.AdRequester;
import core.LoadTimeout;

import id.heavenads.khanza.R;

import util.AdUtils;

/**
 * Loads one native unit into a container, the native twin of AdViewLoader. The callback hears when
 * its caller should move on: the unit was blocked, declined, failed or timed out. A loaded ad is
 * shown in the plain native layout.
 */
public class NativeAds extends AdLoader implements app.ads.nativead.NativeAdLoader {

    /** Told when the caller should move on. */
    public interface Listener extends app.ads.nativead.NativeAdLoader.NativeLoadCallback {
    }

    public final LinearLayout container;
    public final int adSize;

    public NativeAds(Activity activity, LinearLayout container, int adSize) {
        super(activity);
        this.container = container;
        this.adSize = adSize;
    }

    public final void loadAdmob(AdUnit unit, AdViewLoader.LoadCallback callback) {
        // The timeout listener is built before the limiter check, but its timer only starts inside
        // load.
        load(unit, callback, new NativeTimeoutCallback(this, callback), timeout -> {
            // In test mode the sample native id replaces the configured one.
            String id = AdDataLoader.testMode ? "ca-app-pub-3940256099942544/2247696110" : unit.unitId;
            AdmobNativeAd.load(activity, id, new AdmobRequest(new AdmobRequest.Builder()), new AdmobLoadCallback() {
                @Override
                public void onLoadFailed(AdmobLoadError error) {
                    failed(timeout, callback, error.message);
                }

                @Override
                public void onLoadSuccess(Object ad) {
                    AdmobNativeAd nativeAd = (AdmobNativeAd) ad;
                    // Headline and body are all the plain layout shows; no other field of the ad
                    // is read.
                    show(timeout, nativeAd.getHeadline(), nativeAd.getBody());
                }
            });
        });
    }

    public final void loadFan(AdUnit unit, AdViewLoader.LoadCallback callback) {
        load(unit, callback, fanTimeout(callback), timeout -> {
            // Test mode swaps unit.unitId for the fixed id literal, as the AdMob path does.
            NativeAd nativeAd = new NativeAd(activity, AdDataLoader.testMode ? "YOUR_PLACEMENT_ID" : unit.unitId);
            nativeAd.loadAd(nativeAd.buildLoadAdConfig().withAdListener(new AdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    failed(timeout, callback, adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    show(timeout, nativeAd.getAdHeadline(), nativeAd.getAdBodyText());
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            }).build());
        });
    }

    /** The FAN load's time-out listener: the callback is told to move on. */
    protected LoadTimeout.Listener fanTimeout(AdViewLoader.LoadCallback callback) {
        // Subclasses may override this; NativeAdBig does, so its FAN entries time out through a
        // different listener.
        return new TimeoutCallback(this, 2, callback);
    }

    /**
     * Starts one network's load, timed by onTimeout, once the unit passes the limiter and the
     * request is granted.
     */
    private void load(AdUnit unit, AdViewLoader.LoadCallback callback, LoadTimeout.Listener onTimeout, java.util.function.Consumer<LoadTimeout> start) {
        // A null unit is blocked: no timer starts, the container keeps its visibility, and the
        // caller is told at once to move on.
        if (AdLimiter.isBlocked(activity, unit, 2)) {
            callback.onLoaded();
            return;
        }
        // Hidden during the load; only show makes it VISIBLE again, so a failed or timed-out load
        // leaves it INVISIBLE.
        prepareContainer(unit, View.INVISIBLE, container);
        // The timer starts now, before the request is granted, so unit.timeout also covers the
        // request step.
        LoadTimeout timeout = new LoadTimeout(unit.timeout, onTimeout);
        AdRequester.request(unit, activity, success -> {
            if (success) {
                start.accept(timeout);
            } else if (timeout.tryFinish()) {
                callback.onLoaded();
            }
        });
    }

    /** A failure counts only before the time-out, and moves the caller on. */
    private void failed(LoadTimeout timeout, AdViewLoader.LoadCallback callback, String error) {
        if (timeout.tryFinish()) {
            Log.d(AdUtils.tag(this), "Load NativeAds : gagal -> " + error);
            callback.onLoaded();
        }
    }

    /** A late ad after the time-out is dropped; else it replaces what the container held. */
    private void show(LoadTimeout timeout, String headline, String body) {
        // Example: an ad that arrives at 12 s with a 10000 ms unit timeout finds the gate finished
        // and is discarded.
        if (!timeout.tryFinish()) return;
        Log.d(AdUtils.tag(this), "Load NativeAds : sukses");
        // Inflated without attaching, so the container can be cleared first and the view added
        // exactly once.
        View view = activity.getLayoutInflater().inflate(R.layout.native_ad, container, false);
        ((TextView) view.findViewById(R.id.native_headline)).setText(headline);
        ((TextView) view.findViewById(R.id.native_body)).setText(body);
        container.setVisibility(View.VISIBLE);
        container.removeAllViews();
        container.addView(view);
    }
}
