/*
 * Holds an interstitial show back for 1.5 seconds while the loading dialog is up. It then closes
 * the dialog and runs the DismissCallback, which in AdmobLoadCallback shows the ad.
 */
package app.ads.loader;

import android.os.CountDownTimer;

public final class InterstitialCountdown extends CountDownTimer
{
    public final InterstitialManager.DismissCallback callback;
    public final InterstitialManager manager;
    
    @Override
    public final void onFinish() {
        if (this.manager.loadingDialog.isShowing()) {
            this.manager.loadingDialog.dismiss();
        }
        this.callback.onCountdownFinished();
    }
    
    @Override
    public final void onTick(final long millisUntilFinished) {
    }
    
    public InterstitialCountdown(final InterstitialManager manager, final InterstitialManager.DismissCallback callback) {
        // The countdown lasts 1500 ms and ticks every 1000 ms. onTick does nothing, so only
        // onFinish matters.
        super(1500L, 1000L);
        this.manager = manager;
        this.callback = callback;
    }
}
