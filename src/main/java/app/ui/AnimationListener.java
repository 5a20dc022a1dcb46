/*
 * An animator listener adapter that only stores a ViewMetrics target and overrides no callbacks.
 */
package app.ui;

import android.animation.AnimatorListenerAdapter;

public final class AnimationListener extends AnimatorListenerAdapter {
  public ViewMetrics target;

  public AnimationListener(ViewMetrics t) {
    this.target = t;
  }
}
