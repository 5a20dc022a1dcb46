/*
 * A ProgressBar that holds two ViewVisibilityTask runnables, tagged 0 and 1, and drops any pending
 * posts of them whenever the view is attached to or detached from a window.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class DelayedProgressBar extends ProgressBar {
  public final ViewVisibilityTask showRunnable;
  public final ViewVisibilityTask hideRunnable;

  public DelayedProgressBar(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    this.showRunnable = new ViewVisibilityTask(this, 0);
    this.hideRunnable = new ViewVisibilityTask(this, 1);
  }

  @Override public final void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Clearing on attach as well as on detach means no earlier post outlives a window change.
    removeCallbacks(showRunnable);
    removeCallbacks(hideRunnable);
  }

  @Override public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    removeCallbacks(showRunnable);
    removeCallbacks(hideRunnable);
  }
}
