/*
 * Polls a MasterLoader every 99 ms until its done flag is set, then reports success or failure to
 * the splash listener and cancels itself. If the time runs out first, onFinish reports whatever
 * success holds at that moment.
 */
package app.ads.loader;

import android.os.CountDownTimer;
import android.util.Log;

import splash.SplashAdListener;
import util.AdUtils;

public final class MasterLoadTimer extends CountDownTimer
{
    public final MasterLoader master;
    public final SplashInterstitial.SplashCallback listener;
    
    @Override
    public final void onFinish() {
        Log.e(AdUtils.tag(MasterLoader.class.getSimpleName()), "Master Load TimeOut");
        // If no load has succeeded by the timeout, success is still false and onFailure is
        // reported.
        if (this.master.success) {
            this.listener.onSuccess();
        }
        else {
            this.listener.onFailure();
        }
    }
    
    @Override
    public final void onTick(long millisUntilFinished) {
        if (master.done) {
            if (master.success) {
                this.listener.onSuccess();
            }
            else {
                this.listener.onFailure();
            }
            // Cancelling stops further ticks and skips onFinish, so the listener hears one result
            // from onTick.
            this.cancel();
        }
    }
    
    public MasterLoadTimer(final MasterLoader master, final long millisInFuture, final SplashAdListener listener) {
        super(millisInFuture, 99L);
        this.master = master;
        this.listener = listener;
    }
}
