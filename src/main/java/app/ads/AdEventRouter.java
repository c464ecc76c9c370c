/*
 * Dispatches in the same way as AdCallbackDispatcher: one kind and one target, with onFailed
 * choosing by kind and every other callback casting target to a fixed type. The two onComplete
 * overloads differ. The no-argument one ends an interstitial flow through FailListener.onFinished.
 * The Task one, attached with kind 6 in ConsentClickAction.handleConsent, calls
 * RatingPrompt.DoneListener.onComplete.
 */
package app.ads;

import adload.AdLoadRequest;

import android.util.Log;
import android.view.View;

import banners.BannerLoader;
import banners.BannerSequence;

import util.AdUtils;

import app.ads.loader.InterstitialBase;
import app.ads.loader.InterstitialManager;

import natives.NativeAdLoader;
import natives.NativeAdRequest;
import natives.NativeBigLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import rating.RatingPrompt;

import remote.TimeoutTimer;

public final class AdEventRouter implements NativeAdLoader.Listener, RatingPrompt.DoneListener, TimeoutTimer.Listener, NativeAdRequest.Listener, AdLoadRequest.Listener, OnCompleteListener {
    // Selects which target type and action the callbacks dispatch to.
    public final int kind;
    public final Object target;

    public AdEventRouter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailed() {
        // Kinds 0, 3 and 4 have their own branches; any other kind, such as 1 or 2, falls through
        // to BannerSequence.fallback.
        switch (kind) {
            case 0:
                // A listener on the NativeAdSlot takes over failure handling; otherwise the
                // container is emptied and made invisible, so its space stays.
                NativeAdSlot ad = (NativeAdSlot) this.target;
                NativeAdLoader.Listener listener = ad.listener;
                if (listener != null) {
                    listener.onFailed();
                } else {
                    ad.container.removeAllViews();
                    ad.container.setVisibility(View.INVISIBLE);
                }
                return;
            case 3:
                ((NativeBigLoader) this.target).fallback();
                return;
            case 4:
                ((BannerLoader) this.target).fallback();
                return;
            default:
                ((BannerSequence) this.target).fallback();
        }
    }

    @Override
    public final void onComplete() {
        ((InterstitialBase.FailListener) this.target).onFinished();
    }

    @Override
    public final void onTimeout() {
        // Unlike AdCallbackDispatcher's timeout, this one calls onLoadFailed, which in
        // ConsentClickAction just forwards to onFailed.
        InterstitialManager.FailCallback callback = (InterstitialManager.FailCallback) this.target;
        Log.d(AdUtils.tag(InterstitialManager.class.getSimpleName()), "Load and Show Admob -> time out");
        callback.onLoadFailed();
    }

    /**
     * The Task's outcome, success or failure, is never read.
     */
    @Override
    public final void onComplete(Task value) {
        ((RatingPrompt.DoneListener) this.target).onComplete();
    }
}
