/*
 * Bundles an owner, a callback and a kind so that one object can act as a banner, interstitial and
 * rating-prompt listener. onFinished branches on kind. Kind 1 restarts an InterstitialBase from
 * its first entry, and any other kind clears IklanApp.adShowing and forwards to a WrapperListener.
 * onFailed and onLoadFailed ask the InterstitialManager for its next load, handleConsent drives
 * the review prompt, and onNoAd hides a switch banner slot. Each method casts owner and callback
 * to its own types, so the pairing chosen at construction decides which methods may be called.
 */
package app.ads;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import banners.BannerLoader;

import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import id.heavenads.khanza.app.IklanApp;

import app.ads.loader.InterstitialBase;
import app.ads.loader.InterstitialManager;
import app.ads.loader.InterstitialWrapper;

import rating.RatingPrompt;

public final class ConsentClickAction implements BannerLoader.Listener, InterstitialBase.FailListener, InterstitialManager.SuccessCallback, InterstitialManager.FailCallback, RatingPrompt.AnswerListener {
    // Selects which owner/callback pair the callbacks act on.
    public final int kind;
    public final Object owner;
    public final Object callback;

    /**
     * Takes owner first and kind second, unlike the dispatchers, which take kind first.
     */
    public ConsentClickAction(Object owner, int kind, Object callback) {
        this.kind = kind;
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void onFinished() {
        switch (kind) {
            case 1:
                {
                    InterstitialBase base = (InterstitialBase) this.owner;
                    InterstitialBase.FailListener listener = (InterstitialBase.FailListener) this.callback;
                    // The flag and both cursors are reset and the listener is told the show is over,
                    // so the reload starts from the first entry.
                    base.fanLoaded = false;
                    base.notifyFailure(listener);
                    base.loadIndex = 0;
                    base.showIndex = 0;
                    base.load();
                    return;
                }
            default:
                {
                    InterstitialWrapper.WrapperListener listener = (InterstitialWrapper.WrapperListener) this.callback;
                    // adShowing is cleared before the listener runs, so anything the listener
                    // triggers already sees no ad showing.
                    IklanApp.adShowing = false;
                    listener.onFinished();
                    return;
                }
        }
    }

    /**
     * Any failure moves on to the next source through loadNext, which receives the same
     * SuccessCallback.
     */
    @Override
    public final void onFailed() {
        ((InterstitialManager) this.owner).loadNext((InterstitialManager.SuccessCallback) this.callback);
    }

    @Override
    public final void onLoadFailed() {
        onFailed();
    }

    /**
     * With yes and a ready ReviewInfo, the in-app review flow runs and the callback completes when
     * that flow ends. With yes but no ReviewInfo, the store page opens instead and the callback is
     * not called here. With no, the callback completes at once.
     */
    public final void handleConsent(boolean yes) {
        RatingPrompt owner = (RatingPrompt) this.owner;
        RatingPrompt.DoneListener callback = (RatingPrompt.DoneListener) this.callback;
        if (yes) {
            ReviewInfo reviewInfo = owner.reviewInfo;
            if (reviewInfo != null) {
                ReviewManager client = owner.reviewClient;
                Activity activity = owner.activity;
                // The library launches the review dialog and completes the task when its flow ends.
                Task task = client.launchReviewFlow(activity, reviewInfo);
                // AdEventRouter.onComplete(Task) calls callback.onComplete whatever the task result is.
                task.addOnCompleteListener(new AdEventRouter(6, callback));
            } else {
                String packageName = owner.activity.getPackageName();
                try {
                    // The market: scheme is tried first; if no app handles it,
                    // ActivityNotFoundException leads to the web store URL with the same package
                    // id.
                    owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    owner.activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            }
        } else {
            callback.onComplete();
        }
    }

    @Override
    public final void onNoAd() {
        SwitchBannerAd owner = (SwitchBannerAd) this.owner;
        AdSlotState callback = (AdSlotState) this.callback;
        // The AdSlotState is marked loaded before the no-ad case is handled, and without a
        // listener the state's container is cleared, not the owner's.
        callback.loaded = true;
        BannerLoader.Listener listener = owner.listener;
        if (listener != null) {
            listener.onNoAd();
        } else {
            callback.container.removeAllViews();
            callback.container.setVisibility(View.INVISIBLE);
        }
    }
}
