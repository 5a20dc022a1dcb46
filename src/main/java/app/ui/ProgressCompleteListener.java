/*
 * When the indicator's animator reaches a progress of exactly 1, records that it is complete; when
 * progress drops below 1, records that it is not. The view is asked to redraw only if the flag
 * changed.
 */
package app.ui;

public final class ProgressCompleteListener implements Callback4 {
   public final ProgressIndicatorState indicator;

   public ProgressCompleteListener(ProgressIndicatorState indicator) {
      this.indicator = indicator;
   }

   @Override
   public final void onComplete() {
      ProgressIndicatorState state = this.indicator;
      boolean complete;
      // Exact float comparison, so a progress of 0.999 still counts as incomplete.
      if (state.animator.getProgress() == 1.0F) {
         complete = true;
      } else {
         complete = false;
      }

      // Redraw only when the completed state flips.
      if (complete != state.isComplete) {
         state.isComplete = complete;
         state.view.invalidateSelf();
      }

   }
}
