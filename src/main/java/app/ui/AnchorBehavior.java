/*
 * Lays out and measures a child that sits below a scrolling header found among its coordinator
 * dependencies. layoutChild places the child in a parent-sized area starting at the header's
 * bottom, aligns it by gravity, then lifts it by computeOffset, which scales offsetRange by how
 * far the header has collapsed. onStartNestedScrollAxes measures match-parent and wrap-content
 * children so they fill the space left by the header plus its full scroll range. childRect and
 * outRect are scratch rectangles overwritten on every layout pass.
 */
package app.ui;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.core.math.MathUtils;
import androidx.core.view.WindowInsetsCompat;

import java.util.ArrayList;
import java.util.WeakHashMap;

public abstract class AnchorBehavior extends ChildOffsetBehavior {
   /**
    * Scratch rectangles: childRect is the available area and outRect the gravity-placed result
    * inside it.
    */
   public final Rect childRect = new Rect();
   public final Rect outRect = new Rect();
   /**
    * Distance from the header's bottom to the child's gravity-placed top, recorded after each
    * layout; 0 when no header is found.
    */
   public int childOffset = 0;
   /**
    * Largest upward shift computeOffset can apply; 0 turns the shift off.
    */
   public int offsetRange;

   public AnchorBehavior() {
   }

   public AnchorBehavior(int type) {
      super(0);
   }

   @Override
   public final void layoutChild(CoordinatorContainer parent, View child, int layoutDirection) {
      View header = ScrollingHeaderBehavior.findHeaderView(new ArrayList(parent.getDependencies(child)));
      if (header != null) {
         CoordinatorLayoutParams params = (CoordinatorLayoutParams)child.getLayoutParams();
         int left = parent.getPaddingLeft() + params.leftMargin;
         int top = header.getBottom() + params.topMargin;
         int right = parent.getWidth() - parent.getPaddingRight() - params.rightMargin;
         // The bottom adds header.getBottom(), so the area keeps the parent's full height below
         // the header instead of being cut at the parent's bottom edge.
         int bottom = parent.getHeight() + header.getBottom() - parent.getPaddingBottom() - params.bottomMargin;
         this.childRect.set(left, top, right, bottom);
         WindowInsetsCompat insets = parent.getLastWindowInsets();
         if (insets != null) {
            WeakHashMap tags = ViewRegistry.tags;
            // Only when the parent consumes insets and the child does not are the left and right
            // system window insets removed, keeping the child clear of them.
            if (parent.getFitsSystemWindows() && !child.getFitsSystemWindows()) {
               Rect leftSide = this.childRect;
               leftSide.left += insets.getSystemWindowInsetLeft();
               Rect rightSide = this.childRect;
               rightSide.right -= insets.getSystemWindowInsetRight();
            }
         }

         int gravity = params.gravity;
         int resolvedGravity;
         if (gravity == 0) {
            // top | start
            resolvedGravity = 8388659;
         } else {
            resolvedGravity = gravity;
         }

         Gravity.apply(resolvedGravity, child.getMeasuredWidth(), child.getMeasuredHeight(), this.childRect, this.outRect, layoutDirection);
         int offset = this.computeOffset(header);
         // The child is lifted by the collapse-driven offset, while childOffset below is measured
         // from the unshifted top.
         child.layout(this.outRect.left, this.outRect.top - offset, this.outRect.right, this.outRect.bottom - offset);
         this.childOffset = this.outRect.top - header.getBottom();
      } else {
         // Without a header the parent's default layout is used and no offset is kept.
         parent.onLayoutChild(child, layoutDirection);
         this.childOffset = 0;
      }
   }

   @Override
   public final boolean onStartNestedScrollAxes(CoordinatorContainer parent, View child, int width, int widthUsed, int parentHeightMeasureSpec) {
      int height = child.getLayoutParams().height;
      // -1 and -2 are MATCH_PARENT and WRAP_CONTENT; fixed heights fall through and return false.
      if (height == -1 || height == -2) {
         FilterBinding header = ScrollingHeaderBehavior.findHeaderView(new ArrayList(parent.getDependencies(child)));
         if (header != null) {
            int availableHeight = View.MeasureSpec.getSize(parentHeightMeasureSpec);
            if (availableHeight > 0) {
               WeakHashMap tags = ViewRegistry.tags;
               if (header.getFitsSystemWindows()) {
                  WindowInsetsCompat insets = parent.getLastWindowInsets();
                  if (insets != null) {
                     availableHeight += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                  }
               }
            } else {
               // A zero size in the spec falls back to the parent's current height.
               availableHeight = parent.getHeight();
            }

            int extraHeight = availableHeight - header.getMeasuredHeight();
            int expandedHeight = header.getTotalScrollRange();
            int mode;
            if (height == -1) {
               // MeasureSpec.EXACTLY
               mode = 1073741824;
            } else {
               // MeasureSpec.AT_MOST
               mode = Integer.MIN_VALUE;
            }

            // Example: available 1000, header measured 300 and total scroll range 200 give a child
            // height of 700 + 200 = 900, so the child still fills the space once the header
            // scrolls away; EXACTLY fixes that height, AT_MOST caps it.
            parent.onMeasureChild(child, width, widthUsed, View.MeasureSpec.makeMeasureSpec(expandedHeight + extraHeight, mode), 0);
            return true;
         }
      }

      return false;
   }

   public final int computeOffset(View view) {
      int range = this.offsetRange;
      if (range == 0) {
         return 0;
      } else {
         float fraction;
         if (view instanceof FilterBinding) {
            FilterBinding header = (FilterBinding)view;
            int expandedHeight = header.getTotalScrollRange();
            int collapsedHeight = header.getCollapsedHeight();
            ViewBehavior behavior = ((CoordinatorLayoutParams)header.getLayoutParams()).behavior;
            int scrollRange;
            if (behavior instanceof HeaderOffsetBehavior) {
               scrollRange = ((HeaderOffsetBehavior)behavior).getScrollRange();
            } else {
               scrollRange = 0;
            }

            // Example: offsetRange 100, expanded 300, collapsed 100 and scrollRange -100 give
            // fraction -100/200 + 1 = 0.5 and an offset of 50; once expandedHeight + scrollRange
            // reaches a non-zero collapsedHeight the fraction is 0.
            if (collapsedHeight == 0 || expandedHeight + scrollRange > collapsedHeight) {
               int difference = expandedHeight - collapsedHeight;
               // Avoids dividing by zero when both heights are equal.
               if (difference == 0) {
                  fraction = 0.0F;
               } else {
                  fraction = (float)scrollRange / (float)difference + 1.0F;
               }
            } else {
               fraction = 0.0F;
            }
         } else {
            fraction = 0.0F;
         }

         // Clamping keeps the result within 0..offsetRange whatever the fraction, for example a
         // fraction above 1 from a positive scroll range.
         return MathUtils.clamp((int)((float)range * fraction), 0, range);
      }
   }
}
