package id.heavenads.khanza.core.activity;

import android.app.Activity;
import android.os.Bundle;

import app.share.ClickHandler;

import id.heavenads.khanza.R;

/**
 * The menu screen: a button that shares the app.
 */
public class IntroMenuActivityAd extends Activity {

    /** Times the app was shared from this screen. */
    public static int counter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.menu);
        findViewById(R.id.share).setOnClickListener(new ClickHandler(0, this));
    }

    public void onShareClicked() {
        counter++;
    }
}
