/*
 * Shows the menu, starts the banner waterfall for the "home" slot and gives the share button a
 * ClickHandler. Leaving goes through a RatingPrompt, with this activity as its done listener.
 */
package id.heavenads.khanza.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.play.core.review.ReviewManagerFactory;

import ads.banner.AdmobBannerLoader;

import app.share.ClickHandler;

import id.heavenads.khanza.R;

import rating.RatingPrompt;

/**
 * The menu screen the splash goes on to: a banner, and a button that shares the app. Leaving it
 * asks for a rating first.
 */
public class IntroMenuActivityAd extends Activity implements RatingPrompt.DoneListener {

    /** Times the app was shared from this screen. */
    public static int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        findViewById(R.id.share).setOnClickListener(new ClickHandler(0, this));
        new AdmobBannerLoader(this, findViewById(R.id.banner_container), "home").loadNext();
    }

    public void onShareClicked() {
        // Static, so the count outlives this activity and is shared by every instance.
        counter++;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back alone does not close the screen; onComplete
        // does.
        new RatingPrompt(this, ReviewManagerFactory.create(this)).show(this);
    }

    @Override
    public void onComplete() {
        finish();
    }
}
