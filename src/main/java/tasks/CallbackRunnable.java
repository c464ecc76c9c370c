/*
 * Wraps a SuccessCallback as a Runnable so it can be queued and run later; running it only calls
 * onFinished.
 */
package tasks;

import app.ads.loader.InterstitialManager;

/**
 * Tells a callback that the flow is over, as a task to run later. kind names the task; the
 * interstitial manager's, 2, is the only one.
 */
public final class CallbackRunnable implements Runnable {

    public final InterstitialManager.SuccessCallback callback;

    /**
     * kind is neither stored nor read, so every instance behaves the same whatever value is
     * passed.
     */
    public CallbackRunnable(int kind, InterstitialManager.SuccessCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFinished();
    }
}
