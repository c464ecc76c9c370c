// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob.content;

import admob.AdmobShowError;

/** Receives full-screen show events; every method is a no-op by default. */
public abstract class AdShowCallback {
    public void onShown() {
    }

    public void onFailedToShow(AdmobShowError error) {
    }

    public void onDismissed() {
    }
}
