/*
 * Sets the maintenance layout, then asks InterstitialShower to show an ad, with a
 * MaintenanceDispatcher for this activity as the follow-up. The static show is what makes the
 * notice view VISIBLE.
 */
package id.heavenads.khanza.core.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ads.banner.MaintenanceDispatcher;

import app.ads.loader.InterstitialShower;

import id.heavenads.khanza.R;

/**
 * The screen shown while the app is under maintenance: an interstitial first, then the notice.
 */
public class MaintenanceActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.maintenance);
        InterstitialShower.show(this, new MaintenanceDispatcher(0, this));
    }

    /** Shows the maintenance notice once what the screen showed first is over. */
    public static void show(MaintenanceActivity activity) {
        // Must run after onCreate has set the layout; before that, findViewById finds nothing.
        activity.findViewById(R.id.maintenance_notice).setVisibility(View.VISIBLE);
    }
}
