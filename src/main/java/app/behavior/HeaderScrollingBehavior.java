/*
 * Sizes and places a scrolling view below a header AppBarLayout inside a CoordinatorLayout, with
 * subclasses supplying the header through findHeader from the child's dependencies. onMeasureChild
 * gives a MATCH_PARENT or WRAP_CONTENT child the height left after the header. layoutChild places
 * the child just under the header's bottom edge, shifted up by an overlap scaled by
 * getOverlapRatio. layoutChild runs from the inherited onLayoutChild, which then re-applies the
 * stored top offset on top of the result. childRect and outRect are reused scratch rectangles, and
 * lastOffset keeps the gap between the child's top and the header's bottom from the last layout.
 */
package app.behavior;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.math.MathUtils;
import androidx.core.view.GravityCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

import java.util.List;

public abstract class HeaderScrollingBehavior extends ViewOffsetBehavior<View> {
   public final Rect childRect = new Rect();
   public final Rect outRect = new Rect();
   public int overlapDistance;
   public int lastOffset = 0;

   public HeaderScrollingBehavior() {
   }

   public HeaderScrollingBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public abstract AppBarLayout findHeader(List<View> children);

   @Override
   public final boolean onMeasureChild(
         CoordinatorLayout parent,
         View child,
         int parentWidthMeasureSpec,
         int widthUsed,
         int parentHeightMeasureSpec,
         int heightUsed) {
      // Only children sized to match or wrap the parent are measured here; fixed heights return
      // false so CoordinatorLayout measures them in its usual way.
      int childLpHeight = child.getLayoutParams().height;
      if (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT
            || childLpHeight == ViewGroup.LayoutParams.WRAP_CONTENT) {
         AppBarLayout header = findHeader(parent.getDependencies(child));
         if (header != null) {
            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            // A zero size comes from an unspecified spec, so the parent's current height is used
            // instead; when the header fits system windows, the top and bottom insets are added to
            // the height.
            if (availableHeight > 0) {
               if (ViewCompat.getFitsSystemWindows(header)) {
                  WindowInsetsCompat lastInsets = parent.getLastWindowInsets();
                  if (lastInsets != null) {
                     availableHeight += lastInsets.getSystemWindowInsetTop()
                           + lastInsets.getSystemWindowInsetBottom();
                  }
               }
            } else {
               availableHeight = parent.getHeight();
            }

            // Adding getHeaderHeight and then subtracting the measured height leaves the height
            // unchanged unless a subclass overrides getHeaderHeight; with 1000 available, a
            // measured header of 200 and an override returning 300, the child gets 1100.
            availableHeight += getHeaderHeight(header);
            int headerHeight = header.getMeasuredHeight();
            // The search bar's scrolling behavior keeps the full height and moves the child up by
            // the header height; every other behavior resets the translation and takes the header
            // height out of the child's space.
            if (((Object) this) instanceof SearchBar.ScrollingViewBehavior) {
               child.setTranslationY(-headerHeight);
            } else {
               child.setTranslationY(0.0F);
               availableHeight -= headerHeight;
            }

            // MATCH_PARENT gets exactly this height, WRAP_CONTENT at most this height.
            int heightMeasureSpec =
                  View.MeasureSpec.makeMeasureSpec(
                        availableHeight,
                        (childLpHeight == ViewGroup.LayoutParams.MATCH_PARENT)
                              ? View.MeasureSpec.EXACTLY
                              : View.MeasureSpec.AT_MOST);
            parent.onMeasureChild(
                  child, parentWidthMeasureSpec, widthUsed, heightMeasureSpec, heightUsed);
            return true;
         }
      }

      return false;
   }

   @Override
   public final void layoutChild(CoordinatorLayout parent, View child, int layoutDirection) {
      AppBarLayout header = findHeader(parent.getDependencies(child));
      int topAndBottomOffset = 0;
      if (header != null) {
         CoordinatorLayout.LayoutParams lp = (CoordinatorLayout.LayoutParams) child.getLayoutParams();
         // The area starts at the header's bottom plus the top margin and is one parent height
         // tall, so it can extend below the parent's bottom edge.
         Rect availableRect = childRect;
         availableRect.set(
               parent.getPaddingLeft() + lp.leftMargin,
               header.getBottom() + lp.topMargin,
               parent.getWidth() - parent.getPaddingRight() - lp.rightMargin,
               header.getBottom() + parent.getHeight() - parent.getPaddingBottom() - lp.bottomMargin);

         WindowInsetsCompat insets = parent.getLastWindowInsets();
         // Side insets are removed only when the parent fits system windows and the child does
         // not.
         if (insets != null
               && ViewCompat.getFitsSystemWindows(parent)
               && !ViewCompat.getFitsSystemWindows(child)) {
            availableRect.left += insets.getSystemWindowInsetLeft();
            availableRect.right -= insets.getSystemWindowInsetRight();
         }

         Rect outRect = this.outRect;
         int gravity = lp.gravity;
         // An unset gravity of 0 is treated as start and top.
         if (gravity == 0) {
            gravity = Gravity.START | Gravity.TOP;
         }

         GravityCompat.apply(
               gravity, child.getMeasuredWidth(), child.getMeasuredHeight(),
               availableRect, outRect, layoutDirection);
         int overlap = 0;

         // The overlap is overlapDistance times the ratio, clamped to 0..overlapDistance; with a
         // distance of 40, ratio 1 moves the child up 40 pixels, ratio 0.5 moves it 20, and a
         // negative ratio gives 0.
         if (overlapDistance != 0) {
            float overlapRatio = getOverlapRatio(header);
            overlap = overlapDistance;
            overlap = MathUtils.clamp((int) (overlapRatio * overlap), 0, overlap);
         }

         child.layout(
               outRect.left,
               outRect.top - overlap,
               outRect.right,
               outRect.bottom - overlap);
         // Taken before the overlap is subtracted, so it holds the top margin plus any gravity
         // shift, not the overlap.
         topAndBottomOffset = outRect.top - header.getBottom();
      } else {
         // Without a header the child gets the parent's default layout, and lastOffset becomes 0.
         parent.onLayoutChild(child, layoutDirection);
      }

      this.lastOffset = topAndBottomOffset;
   }

   /**
    * Scales overlapDistance in layoutChild; the default of 1 applies it in full, and results
    * outside the range are clamped there.
    */
   public float getOverlapRatio(View dependency) {
      return 1.f;
   }

   /**
    * Height added in onMeasureChild before the header's measured height is subtracted; the default
    * makes the two cancel out.
    */
   public int getHeaderHeight(View header) {
      return header.getMeasuredHeight();
   }
}
