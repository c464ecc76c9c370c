package app.ads;

import android.widget.LinearLayout;

/**
 * Holder for per-ad-slot state, kept in the static list in {@link AdSlotRegistry}.
 */
public final class AdSlotState {

    public String title;
    public LinearLayout container;
    public LinearLayout adContainer;
    /**
     * Set true on no-ad or failure, so it means finished, not shown.
     */
    public boolean loaded = false;
}
