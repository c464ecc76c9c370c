/*
 * Holds one ad container and an optional failure listener. fallback hands a failure to that
 * listener when one is set, and otherwise clears and hides the container itself, never both.
 */
package natives;

import android.view.View;
import android.widget.LinearLayout;

/**
 * A slot-side native loader for one container.
 */
public class NativeAdLoader {

    public interface Listener {
        void onFailed();
    }

    public final LinearLayout container;
    /**
     * Left null by the constructor; set it to take over failures, so the container is left as it
     * is.
     */
    public Listener listener;

    public NativeAdLoader(LinearLayout container) {
        this.container = container;
    }

    /**
     * The loader has nothing left to show: its listener is told, else the container is emptied and
     * made INVISIBLE.
     */
    public final void fallback() {
        if (listener != null) {
            listener.onFailed();
        } else {
            container.removeAllViews();
            // INVISIBLE rather than GONE, so the emptied container still takes its space in the
            // layout.
            container.setVisibility(View.INVISIBLE);
        }
    }
}
