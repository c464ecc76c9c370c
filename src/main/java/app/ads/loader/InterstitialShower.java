/*
 * Shows an interstitial through the shared InterstitialWrapper. It creates the wrapper if needed,
 * points it at the current activity and sets IklanApp.adShowing. It then passes action 2 to the
 * "las", "lap" or "lap_no_timer" instance chosen by the wrapper's interstitialType.
 */
package app.ads.loader;

import android.app.Activity;

import app.ads.callback.CallbackWrapper;

import id.heavenads.khanza.app.IklanApp;

public final class InterstitialShower {

  public static void show(Activity activity, Callback callback) {
    // The wrapper is built only once, with the first activity. Later calls just swap the activity,
    // so the type read from config at creation stays fixed.
    if (InterstitialWrapper.instance == null) {
      InterstitialWrapper.instance = new InterstitialWrapper(activity);
    }
    InterstitialWrapper wrapper = InterstitialWrapper.instance;
    wrapper.setActivity(activity);
    CallbackWrapper c = new CallbackWrapper(callback);

    // Set before showing; each branch's callback clears it once the show is over.
    IklanApp.adShowing = true;
    if (wrapper.interstitialType.equalsIgnoreCase("las")) {
      wrapper.lasWrapper.show(activity, 2, new FanLoadTimeoutCallback(wrapper, c));

    } else if (wrapper.interstitialType.equalsIgnoreCase("lap")) {
      wrapper.lapWrapper.showInterstitial(activity, 2, new TimeoutCallback(wrapper, 1, c));

    } else if (wrapper.interstitialType.equalsIgnoreCase("lap_no_timer")) {
      wrapper.lapNoTimerWrapper.showInterstitial(activity, 2, new NativeTimeoutCallback(wrapper, c));

    } else {
      // An unrecognised type uses the las instance, matching the constructor, which builds
      // lasWrapper in that case.
      wrapper.lasWrapper.show(activity, 2, new FanLoadTimeoutCallback(wrapper, c));
    }
  }

  public interface Callback {
    void onDone();
  }

  /** The callback under the name the dispatchers use: told once what was shown is over. */
  public interface ShownListener extends Callback {
    void onShown();

    @Override
    default void onDone() {
      onShown();
    }

    default void onFinished() {
      onShown();
    }
  }
}
