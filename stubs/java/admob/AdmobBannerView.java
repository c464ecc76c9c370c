// Stand-in for the real AdMob SDK, for running under Robolectric/tests.
package admob;

import admob.interstitial.AdmobLoadCallback;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that, once loaded, shows a plain "AdMob banner" placeholder. */
public class AdmobBannerView extends FrameLayout {
    private final String adUnitId;

    public AdmobBannerView(Context context, String adUnitId) {
        super(context);
        this.adUnitId = adUnitId;
    }

    public void load(AdmobRequest request, AdmobLoadCallback callback) {
        // Any nonempty id loads here with no network request and shows fixed text, unlike AdMob,
        // which fetches an ad.
        AdmobStandIn.answerLoad("banner", adUnitId, callback, () -> {
            showPlaceholder();
            return this;
        });
    }

    private void showPlaceholder() {
        TextView text = new TextView(getContext());
        text.setText("AdMob banner");
        text.setTextColor(0xFF212121);
        text.setBackgroundColor(0xFFFFF1C2);
        text.setGravity(Gravity.CENTER);
        text.setMinHeight(Math.round(50 * getResources().getDisplayMetrics().density));
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
