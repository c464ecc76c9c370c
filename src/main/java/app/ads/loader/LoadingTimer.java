/*
 * Waits 1.5 seconds and does nothing on the one-second ticks. It then dismisses the loading dialog
 * and calls the show listener's onComplete, which continues the show.
 */
package app.ads.loader;

import android.app.ProgressDialog;
import android.os.CountDownTimer;

public final class LoadingTimer extends CountDownTimer {
  public final ProgressDialog dialog;
  public final InterstitialBase.ShowListener listener;

  public LoadingTimer(ProgressDialog dialog, InterstitialBase.ShowListener listener) {
    super(1500, 1000);
    this.dialog = dialog;
    this.listener = listener;
  }

  @Override
  public final void onFinish() {
    dialog.dismiss();
    listener.onComplete();
  }

  @Override
  public final void onTick(long millisUntilFinished) {
  }
}
