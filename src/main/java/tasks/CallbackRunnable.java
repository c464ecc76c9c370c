package tasks;

import app.ads.loader.InterstitialManager;

/**
 * Tells a callback that the flow is over, as a task to run later.
 */
public final class CallbackRunnable implements Runnable {

    public final int kind;
    public final InterstitialManager.SuccessCallback callback;

    public CallbackRunnable(int kind, InterstitialManager.SuccessCallback callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onFinished();
    }
}
