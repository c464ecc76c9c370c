/*
 * Starts a review-info request and shows a yes/no dialog at the same moment, without waiting for
 * the request. Both buttons send the answer to one ConsentClickAction built with this prompt. That
 * action sees reviewInfo as it stands at the moment the button is pressed.
 */
package rating;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import app.ads.ConsentClickAction;

import id.heavenads.khanza.R;

/**
 * Asks whether the user likes the app. Yes goes to the review flow, or to the store page while no
 * review info has come; no is done at once.
 */
public final class RatingPrompt {

    public interface DoneListener {
        void onComplete();
    }

    public interface AnswerListener {
        void handleConsent(boolean yes);
    }

    public final Activity activity;
    public final ReviewManager reviewClient;
    /**
     * Null until the review-flow request succeeds, and stays null if it fails; an answer given
     * quickly can arrive while it is still null.
     */
    public ReviewInfo reviewInfo;

    public RatingPrompt(Activity activity, ReviewManager reviewClient) {
        this.activity = activity;
        this.reviewClient = reviewClient;
    }

    /** Asks for review info and the question; the answer reaches listener through ConsentClickAction. */
    public void show(DoneListener listener) {
        // Runs alongside the dialog below, not before it; the result is only stored here and
        // nothing else waits on it.
        reviewClient.requestReviewFlow().addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                reviewInfo = task.getResult();
            }
        });
        // One action serves both buttons, so yes and no differ only in the boolean passed to
        // handleConsent.
        AnswerListener answer = new ConsentClickAction(this, 0, listener);
        new AlertDialog.Builder(activity)
                .setMessage(R.string.rate_question)
                .setPositiveButton(android.R.string.yes, (dialog, which) -> answer.handleConsent(true))
                .setNegativeButton(android.R.string.no, (dialog, which) -> answer.handleConsent(false))
                .show();
    }
}
