/*
 * A CoordinatorLayout behavior that makes the child depend on any AppBarLayout sibling. The first
 * such sibling becomes the header that HeaderScrollingBehavior lays the child out beneath.
 */
package app.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * Lays a scrolling view out below the {@link AppBarLayout} it depends on.
 */
public class ScrollingViewBehavior extends HeaderScrollingBehavior {

   /**
    * The no-argument form is for code. The two-argument form lets the behavior be named in a
    * layout attribute.
    */
   public ScrollingViewBehavior() {
   }

   public ScrollingViewBehavior(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   @Override
   public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
      return dependency instanceof AppBarLayout;
   }

   /**
    * Returns the first {@link AppBarLayout} among the dependencies, or null.
    */
   @Override
   public AppBarLayout findHeader(List<View> children) {
      for (View view : children) {
         if (view instanceof AppBarLayout) {
            return (AppBarLayout) view;
         }
      }
      // Returns null when no AppBarLayout is among the views, leaving that case to
      // HeaderScrollingBehavior.
      return null;
   }
}
