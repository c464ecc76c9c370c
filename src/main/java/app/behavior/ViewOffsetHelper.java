package app.behavior;

import android.view.View;

import androidx.core.view.ViewCompat;

/**
 * Keeps a view at a top offset from the position it was last laid out at.
 */
public final class ViewOffsetHelper {
    public int layoutTop;
    public int layoutLeft;
    public int topOffset;
    public final View view;

    public ViewOffsetHelper(View view) {
        this.view = view;
    }

    /**
     * deltaY is the shift still needed: with topOffset 10, layoutTop 100 and current top 104 it is
     * 6, ending at 110.
     */
    public final void updateOffsets() {
        int deltaY = topOffset - (view.getTop() - layoutTop);
        ViewCompat.offsetTopAndBottom(view, deltaY);

        // The horizontal offset is always brought back to zero
        int deltaX = 0 - (view.getLeft() - layoutLeft);
        ViewCompat.offsetLeftAndRight(view, deltaX);
    }
}
