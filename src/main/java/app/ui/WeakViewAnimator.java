/*
 * Forwards animation calls to a view's ViewPropertyAnimator through a weak reference. Each method
 * reads the reference afresh and does nothing once the view has been collected.
 */
package app.ui;

import android.view.View;

import java.lang.ref.WeakReference;

/** Animates a view that is held only through a weak reference. */
public final class WeakViewAnimator {
  /**
   * Held weakly, so this animator does not by itself keep the view alive.
   */
  public final WeakReference viewRef;

  public WeakViewAnimator(View view) {
    viewRef = new WeakReference<>(view);
  }

  public void setAlpha(float alpha) {
    View view = (View) viewRef.get();
    if (view != null) {
      view.animate().alpha(alpha);
    }
  }

  public void setTranslationY(float translationY) {
    View view = (View) viewRef.get();
    if (view != null) {
      view.animate().translationY(translationY);
    }
  }

  public void setDuration(long duration) {
    View view = (View) viewRef.get();
    if (view != null) {
      view.animate().setDuration(duration);
    }
  }

  public void setListener(TutorialCallbacks listener) {
    View view = (View) viewRef.get();
    if (view != null) {
      if (listener != null) {
        // Wraps the callback together with this animator and the view; a null listener instead
        // clears any listener set before.
        TransitionAnimatorListener listenerAdapter = new TransitionAnimatorListener(this, listener, view);
        view.animate().setListener(listenerAdapter);
      } else if (listener == null) {
        view.animate().setListener(null);
      }
    }
  }

  public void cancelAnimation() {
    View view = (View) viewRef.get();
    if (view != null) {
      view.animate().cancel();
    }
  }
}
