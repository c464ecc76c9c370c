/*
 * Dispatches in the same kind-and-target way for native big ads, banner sequences, interstitial
 * display and a backup data timeout. onFailed branches on kind. onDone, onCountdownFinished and
 * onTimeout each cast target to one fixed type, so a wrong pairing fails only when that callback
 * fires.
 */
package app.ads;

import android.util.Log;
import android.view.View;

import banners.BannerSequence;
import banners.BigBannerLoader;

import util.AdUtils;

import app.ads.loader.InterstitialManager;
import app.ads.loader.InterstitialShower;
import app.ads.loader.InterstitialWrapper;
import interstitial.PendingInterstitial;

import natives.NativeAdLoader;

import remote.DataLoader;
import remote.TimeoutTimer;

public class AdLoadDispatcher implements NativeAdLoader.Listener, InterstitialWrapper.WrapperListener, InterstitialManager.DismissCallback, BannerSequence.Listener, TimeoutTimer.Listener {

    // Selects which target type and action the callbacks dispatch to.
    public final int kind;
    public final Object target;

    public AdLoadDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onFailed() {
        // Kind 0 handles a NativeBigAd, kind 3 a BigBannerLoader, and every other kind a
        // BannerSequence.
        switch (this.kind) {
            case 0:
                NativeBigAd ad = (NativeBigAd) this.target;
                NativeAdLoader.Listener listener = ad.listener;
                if (listener != null) {
                    listener.onFailed();
                } else {
                    ad.container.removeAllViews();
                    ad.container.setVisibility(View.INVISIBLE);
                }
                return;
            case 3:
                ((BigBannerLoader) this.target).fallback();
                return;
            default:
                ((BannerSequence) this.target).fallback();
        }
    }

    @Override
    public final void onDone() {
        ((InterstitialShower.ShownListener) this.target).onFinished();
    }

    /**
     * When the countdown ends, the interstitial is shown through the PendingInterstitial's
     * manager, so manager and interstitialAd must both be set by then.
     */
    @Override
    public final void onCountdownFinished() {
        ((PendingInterstitial) this.target).manager.interstitialAd.show();
    }

    @Override
    public final void onTimeout() {
        // A timeout of the backup data request is logged at error level and reported to the
        // BackupCallback as a failure.
        DataLoader.BackupCallback listener = (DataLoader.BackupCallback) this.target;
        Log.e(AdUtils.tag(DataLoader.class.getSimpleName()), "Get loadDataFromBackupServer : TimeOut");
        listener.onFailed();
    }
}
