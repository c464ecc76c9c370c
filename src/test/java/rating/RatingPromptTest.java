/*
 * Checks RatingPrompt under Robolectric with Play's FakeReviewManager. A test builds a prompt on a
 * bare activity, clicks one of its dialog's buttons and drains the main looper. It then checks how
 * often the done listener fired and whether any activity was started. done is an instance field,
 * and JUnit makes a new instance for every test, so each test starts from zero.
 */
package rating;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;
import static testing.Ads.runUntil;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.google.android.play.core.review.testing.FakeReviewManager;

import id.heavenads.khanza.core.activity.MaintenanceActivity;
import id.heavenads.khanza.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rating prompt's three answers, and the maintenance screen. */
@RunWith(RobolectricTestRunner.class)
public class RatingPromptTest {

    /**
     * setup() takes this plain Activity through create, start and resume, and the tests read the
     * activities it started from its shadow.
     */
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    int done;

    /**
     * Shows a new prompt and, when asked, waits for reviewInfo. It then clicks the given button of
     * the latest AlertDialog and runs the tasks that the click posted.
     */
    RatingPrompt answer(int button, boolean withReviewInfo) throws InterruptedException {
        RatingPrompt prompt = new RatingPrompt(activity, new FakeReviewManager(activity));
        prompt.show(() -> done++);
        if (withReviewInfo) {
            // reviewInfo arrives asynchronously, so the test waits for it only when it needs it to
            // be present.
            runUntil(() -> prompt.reviewInfo != null);
        }
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(button).performClick();
        // run(0) runs the tasks that are already due without moving the looper's clock.
        testing.Ads.run(0);
        return prompt;
    }

    @Test
    public void yesWithReviewInfoRunsTheReviewFlowThenIsDone() throws Exception {
        answer(DialogInterface.BUTTON_POSITIVE, true);
        runUntil(() -> done == 1);
        // The fake manager finishes the review flow without any UI, so no activity, such as the
        // store page, is expected to start.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void yesWithoutReviewInfoOpensTheStorePage() throws Exception {
        RatingPrompt prompt = new RatingPrompt(activity, new FakeReviewManager(activity));
        // Reaches the Yes answer through handleConsent(true) without ever calling show, so no
        // reviewInfo is requested.
        new app.ads.ConsentClickAction(prompt, 0, (RatingPrompt.DoneListener) () -> done++).handleConsent(true);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse("market://details?id=" + activity.getPackageName()), store.getData());
        // Leaving for the store does not count as done.
        assertEquals(0, done);
    }

    @Test
    public void noIsDoneAtOnce() throws Exception {
        answer(DialogInterface.BUTTON_NEGATIVE, false);
        // No counts as done as soon as the click's tasks have run, with no waiting.
        assertEquals(1, done);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theMaintenanceScreenShowsItsNoticeOnceItsInterstitialIsOver() throws Exception {
        // A static field keeps its value between tests that share a class loader, so it is cleared
        // first.
        app.ads.loader.InterstitialWrapper.instance = null;
        MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        // The notice is expected only once the screen's interstitial is over, so the test polls
        // for it instead of checking once.
        runUntil(() -> screen.findViewById(R.id.maintenance_notice).isShown());
    }
}
