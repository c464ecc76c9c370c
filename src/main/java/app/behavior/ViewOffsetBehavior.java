/*
 * Lets a CoordinatorLayout child keep a vertical offset across layouts. onLayoutChild first runs
 * layoutChild, which subclasses override, then records the laid-out position in a ViewOffsetHelper
 * and re-applies that helper's top offset. A nonzero pendingOffset is written into the helper at
 * the next layout and then cleared.
 */
package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class ViewOffsetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {

   public ViewOffsetHelper viewOffsetHelper;
   public int pendingOffset = 0;

   public ViewOffsetBehavior() {
   }

   public ViewOffsetBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public void layoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      parent.onLayoutChild(child, layoutDirection);
   }

   @Override
   public boolean onLayoutChild(CoordinatorLayout parent, V child, int layoutDirection) {
      layoutChild(parent, child, layoutDirection);
      if (viewOffsetHelper == null) {
         // The helper is created at the first layout and stays bound to that child afterwards.
         viewOffsetHelper = new ViewOffsetHelper(child);
      }
      // Remember where the view was laid out, then re-apply the offset
      ViewOffsetHelper helper = viewOffsetHelper;
      // Recording top and left after layoutChild makes updateOffsets measure from the fresh
      // position, restoring topOffset and undoing any horizontal shift.
      helper.layoutTop = helper.view.getTop();
      helper.layoutLeft = helper.view.getLeft();
      viewOffsetHelper.updateOffsets();
      if (pendingOffset != 0) {
         ViewOffsetHelper pendingHelper = viewOffsetHelper;
         if (pendingHelper.topOffset != pendingOffset) {
            pendingHelper.topOffset = pendingOffset;
            pendingHelper.updateOffsets();
         }
         pendingOffset = 0;
      }
      return true;
   }

   public final int getTopAndBottomOffset() {
      // Returns 0 before the first layout, when no helper exists yet.
      return viewOffsetHelper != null ? viewOffsetHelper.topOffset : 0;
   }
}
