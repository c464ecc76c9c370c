/*
 * Posts a RatingPrompt.DoneListener to the activity's main looper, so onComplete runs on the UI
 * thread after the current message finishes.
 */
package app.ads.queue;

import android.app.Activity;
import android.os.Handler;

import rating.RatingPrompt;

/**
 * Runs an action on the screen's main thread after what is running now.
 */
public final class ActionQueue {

    public final Handler handler;

    public ActionQueue(Activity activity) {
        this.handler = new Handler(activity.getMainLooper());
    }

    public final void post(RatingPrompt.DoneListener action) {
        handler.post(action::onComplete);
    }
}
