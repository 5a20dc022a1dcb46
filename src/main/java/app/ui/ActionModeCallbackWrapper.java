package app.ui;

import androidx.core.view.ViewCompat;

import android.view.MenuItem;
import android.view.View;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ActionModeCallback2 {
   public final ViewHolder host;
   public final ActionModeCallback2 delegate;

   public ActionModeCallbackWrapper(ViewHolder host, ActionModeCallbackImpl delegate) {
      this.host = host;
      this.delegate = delegate;
   }

   @Override
   public final boolean onCreateActionMode(ActionHandle mode, Callbacks menu) {
      View view = this.host.contentView;
      WeakHashMap map = ViewCompat.viewInfoMap;
      // Insets are dispatched again as the mode starts, and again after it is destroyed.
      view.requestApplyInsets();
      return this.delegate.onCreateActionMode(mode, menu);
   }

   @Override
   public final boolean onActionModePrepared(ActionHandle mode, Callbacks menu) {
      return this.delegate.onActionModePrepared(mode, menu);
   }

   @Override
   public final boolean onActionItemSelected(ActionHandle mode, MenuItem item) {
      return this.delegate.onActionItemSelected(mode, item);
   }

   /**
    * Order: delegate first, then the pending hide is cancelled, the action view fades out, the
    * helper finishes and the reference is cleared.
    */
   @Override
   public final void onDestroyActionMode(ActionHandle mode) {
      this.delegate.onDestroyActionMode(mode);
      ViewHolder holder = this.host;
      if (holder.hideToken != null) {
         holder.window.getDecorView().removeCallbacks(holder.hideRunnable);
      }

      if (holder.actionView != null) {
         WeakViewAnimator previousAnimator = holder.fadeAnimator;
         // A running fade is cancelled so two animators never drive the same view's alpha.
         if (previousAnimator != null) {
            previousAnimator.cancelAnimation();
         }

         WeakViewAnimator fadeOut = ViewCompat.animate(holder.actionView);
         fadeOut.setAlpha(0.0F);
         // The new animator is kept so a later destroy can cancel it.
         holder.fadeAnimator = fadeOut;
         ViewTask endTask = new ViewTask(this, 2);
         fadeOut.setListener2(endTask);
      }

      ActionModeHelper helper = holder.actionModeHelper;
      if (helper != null) {
         helper.finish();
      }

      // Cleared even when no helper was present.
      holder.pendingHelper = null;
      View view = holder.contentView;
      WeakHashMap map = ViewCompat.viewInfoMap;
      view.requestApplyInsets();
   }
}
