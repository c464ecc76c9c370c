/*
 * Lays out a 200 by 400 CoordinatorLayout holding a 50-high first child and a 100-high second
 * child with top margin 50 and a ViewOffsetBehavior. It checks that the behavior's offsets are
 * added on top of the child's normal position and kept across layouts.
 */
package app.behavior;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;
import android.view.View.MeasureSpec;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewOffsetBehaviorTest {
    private CoordinatorLayout parent;
    private View child;
    private final ViewOffsetBehavior<View> behavior = new ViewOffsetBehavior<>();

    @Before
    public void setUp() {
        parent = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        parent.addView(new View(parent.getContext()), new CoordinatorLayout.LayoutParams(200, 50));
        CoordinatorLayout.LayoutParams lp = new CoordinatorLayout.LayoutParams(200, 100);
        lp.topMargin = 50;
        lp.setBehavior(behavior);
        child = new View(parent.getContext());
        parent.addView(child, lp);
    }

    private void layout() {
        // Marks the tree dirty so the next measure and layout really run again and call the
        // behavior.
        parent.requestLayout();
        parent.measure(MeasureSpec.makeMeasureSpec(200, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY));
        parent.layout(0, 0, 200, 400);
    }

    @Test
    public void keepsOffsetAcrossLayouts() {
        layout();
        behavior.viewOffsetHelper.topOffset = 30;
        behavior.viewOffsetHelper.updateOffsets();
        layout();
        // Top margin 50 plus offset 30 gives top 80, and the offset survives the second layout.
        assertEquals(80, child.getTop());
        assertEquals(0, child.getLeft());
    }

    @Test
    public void appliesPendingOffsetOnce() {
        // Set before any layout, so the first layout must apply it.
        behavior.pendingOffset = 20;
        layout();
        // Margin 50 plus the pending 20 gives top 70, and the pending value is then cleared to 0.
        assertEquals(70, child.getTop());
        assertEquals(0, behavior.pendingOffset);
        behavior.viewOffsetHelper.topOffset = 5;
        layout();
        // The next layout uses the helper's topOffset, now 5, giving 50 + 5 = 55, not 70 again.
        assertEquals(55, child.getTop());
    }
}
