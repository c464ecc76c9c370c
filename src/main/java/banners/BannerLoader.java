/*
 * Holds one slot's screen, container and ad unit id, plus an optional listener. fallback ends the
 * slot, either by telling the listener or by clearing the container itself.
 */
package banners;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * A slot-side banner loader: the slot's screen, container and ad unit.
 */
public class BannerLoader {

    public interface Listener {
        void onNoAd();
    }

    public final Activity activity;
    public final LinearLayout container;
    public final String adUnitId;
    /**
     * Optional and set after construction. When it is null, fallback clears the container instead.
     */
    public Listener listener;

    public BannerLoader(Activity activity, LinearLayout container, String adUnitId) {
        this.activity = activity;
        this.container = container;
        this.adUnitId = adUnitId;
    }

    /**
     * The loader has nothing left to show: its listener is told, else the container is emptied and
     * made INVISIBLE.
     */
    public final void fallback() {
        if (listener != null) {
            listener.onNoAd();
        } else {
            container.removeAllViews();
            // INVISIBLE rather than GONE, so the emptied container still keeps its space in the
            // layout.
            container.setVisibility(View.INVISIBLE);
        }
    }
}
