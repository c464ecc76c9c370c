/*
 * Holds one banner slot's container and an optional listener, and decides how the slot ends. When
 * fallback runs, a set listener takes the end over; only without one is the container cleared
 * here.
 */
package banners;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A slot-side sequence of banner loads for one container.
 */
public class BannerSequence {

    public interface Listener {
        void onFailed();
    }

    public final LinearLayout container;
    public Listener listener;

    public BannerSequence(LinearLayout container) {
        this.container = container;
    }

    /**
     * The sequence has run out: its listener is told, else the container is emptied and made
     * INVISIBLE.
     */
    public final void fallback() {
        if (listener != null) {
            listener.onFailed();
            return;
        }
        container.removeAllViews();
        // INVISIBLE rather than GONE, so the empty slot keeps its layout space.
        container.setVisibility(View.INVISIBLE);
    }
}
