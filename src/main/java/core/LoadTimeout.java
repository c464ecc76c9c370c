/*
 * The expiry runs on the main thread's Handler and shares the finished flag with tryFinish. Once
 * either side sets the flag, the other does nothing, so the listener and a winning caller never
 * both act.
 */
package core;

import android.os.Handler;
import android.os.Looper;

/**
 * First-come gate over one load and its timer: the timer starts at construction, and whichever
 * of the load's result or the timer comes first wins.
 */
public class LoadTimeout {

    public interface Listener {
        void onTimeout();
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable expiry;
    private boolean finished;

    public LoadTimeout(long ms, Listener listener) {
        expiry = () -> {
            if (!finished) {
                finished = true;
                listener.onTimeout();
            }
        };
        // Example: new LoadTimeout(10000, l) with no tryFinish within 10 s calls l.onTimeout once;
        // a tryFinish at 3 s returns true and cancels the timer.
        handler.postDelayed(expiry, ms);
    }

    /**
     * True for the first caller while the time has not run out, which also stops the timer; false
     * after that, and after the timer has fired.
     */
    public boolean tryFinish() {
        if (finished) {
            return false;
        }
        finished = true;
        handler.removeCallbacks(expiry);
        return true;
    }

    public boolean tryComplete() {
        return tryFinish();
    }
}
