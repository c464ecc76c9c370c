package app.ads.ui;

import android.app.Activity;

/**
 * The screen that hosts the splash ad, under the name the splash loader takes.
 */
public class AdActivity extends Activity {
}
