/*
 * Posts tasks through the held activity's runOnUiThread, which runs them at once on the UI thread
 * and queues them from any other thread.
 */
package ui;

import android.app.Activity;

/**
 * Runs a task on the screen's UI thread.
 */
public final class UiRunner {

    public final Activity activity;

    public UiRunner(Activity activity) {
        this.activity = activity;
    }

    public final void run(Runnable task) {
        activity.runOnUiThread(task);
    }
}
