/*
 * Routes callbacks from several ad, timer and queue listener interfaces to one stored target, so
 * one small object can be handed to any of them. Only onFailed chooses its action by kind. The
 * other callbacks ignore kind and cast target straight to the type they expect, so the creator
 * must pair each instance with a target that fits its listener role. A mismatch throws
 * ClassCastException only when that callback fires. Kind 4 starts a fresh AdLoadTask for a
 * BannerLoader and gives it an AdEventRouter of kind 4, whose onFailed calls
 * BannerLoader.fallback.
 */
package app.ads;

import adload.AdLoadQueue;
import adload.AdLoadTask;

import android.util.Log;
import android.view.View;

import banners.BannerLoader;
import banners.BannerRotation;
import banners.BigBannerLoader;

import util.AdUtils;

import app.ads.loader.InterstitialBase;
import app.ads.loader.InterstitialManager;
import app.ads.loader.SplashInterstitial;

import natives.NativeAdRequest;
import natives.NativeLoader;

import remote.TimeoutTimer;

import screens.ScreenHost;

public final class AdCallbackDispatcher implements BigBannerLoader.Listener, InterstitialBase.RetryListener, TimeoutTimer.Listener, NativeAdRequest.Listener, AdLoadQueue.Listener, SplashInterstitial.Listener {

    // Selects which target type and action the callbacks dispatch to.
    public final int kind;
    /**
     * Stored as Object and cast inside each callback, so its runtime type must match what the
     * chosen kind or callback expects.
     */
    public final Object target;

    public AdCallbackDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailed() {
        // Kinds 1, 3, 4 and 5 have their own branches; any other value, such as 0 or 2, treats the
        // target as a BannerRotation.
        switch (kind) {
            // Kind 1 answers a failure by calling load on the InterstitialBase again.
            case 1:
                ((InterstitialBase) this.target).load();
                return;
            case 3:
                ((NativeLoader) this.target).fallback();
                return;
            case 4:
                {
                    BannerLoader bannerLoader = (BannerLoader) this.target;

                    // This starts a separate load on the same activity, container and ad unit; its
                    // failure returns through an AdEventRouter of kind 4.
                    AdLoadTask task = new AdLoadTask(bannerLoader.activity, bannerLoader.container, bannerLoader.adUnitId);
                    task.callback = new AdEventRouter(4, bannerLoader);
                    task.start();
                    return;
                }
            case 5:
                ((BigBannerLoader) this.target).fallback();
                return;
            default:
                ((BannerRotation) this.target).fallback();
                return;
        }
    }

    /**
     * Kind is not consulted here, so the target must be a ScreenHost, and proceed is called on its
     * host field.
     */
    @Override
    public final void onFinished() {
        ((ScreenHost) this.target).host.proceed();
    }

    @Override
    public final void onNoAd() {
        // Kind is ignored here too, so the target must be a SwitchBigAd. A listener set on the ad
        // takes over the no-ad case; without one, the container is emptied here.
        SwitchBigAd ad = (SwitchBigAd) this.target;
        BigBannerLoader.Listener listener = ad.listener;
        if (listener != null) {
            listener.onNoAd();
        } else {
            ad.container.removeAllViews();
            // The content is dropped but the space stays.
            ad.container.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public final void onTimeout() {
        // Turns a timeout into an ordinary failure through FailCallback.onFailed, after a debug
        // log under the InterstitialManager tag.
        InterstitialManager.FailCallback callback = (InterstitialManager.FailCallback) this.target;
        Log.d(AdUtils.tag(InterstitialManager.class.getSimpleName()), "Load and Show FAN -> time out");
        callback.onFailed();
    }
}
