/*
 * Wraps an action mode callback so that the host's inset and fade handling runs around the
 * delegate's own callbacks. Creating the mode asks the host content view to reapply window insets
 * and then defers to the delegate, while prepare and item clicks pass straight through. Destroying
 * the mode lets the delegate finish first. It then removes any queued hide callback, fades the
 * action view out, finishes and clears the helper, and reapplies insets. All of this reads and
 * writes the host ViewHolder's fields, so that state is shared with any other code that updates
 * the holder.
 */
package app.ui;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewCompat;

import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import java.util.WeakHashMap;

public final class ActionModeCallbackWrapper implements ActionMode.Callback {
   public final ViewHolder host;
   public final ActionMode.Callback delegate;

   public ActionModeCallbackWrapper(ViewHolder host, ActionMode.Callback delegate) {
      this.host = host;
      this.delegate = delegate;
   }

   @Override
   public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
      View view = this.host.contentView;
      WeakHashMap map = ViewRegistry.viewMap;
      view.requestApplyInsets();
      return this.delegate.onCreateActionMode(mode, menu);
   }

   @Override
   public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
      return this.delegate.onPrepareActionMode(mode, menu);
   }

   @Override
   public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
      return this.delegate.onActionItemClicked(mode, item);
   }

   @Override
   public final void onDestroyActionMode(ActionMode mode) {
      this.delegate.onDestroyActionMode(mode);
      ViewHolder holder = this.host;
      // The hide runnable is only removed from the decor view when a hide token is present.
      if (holder.hideToken != null) {
         holder.window.getDecorView().removeCallbacks(holder.hideRunnable);
      }

      if (holder.actionView != null) {
         // A running fade is cancelled before a new one starts, so two animators never drive the
         // same view's alpha at once.
         WeakViewAnimator previousAnimator = holder.fadeAnimator;
         if (previousAnimator != null) {
            previousAnimator.cancelAnimation();
         }

         WeakViewAnimator fadeOut = ViewCompat.animate(holder.actionView);
         fadeOut.setAlpha(0.0F);
         // The new fade is stored on the holder so that a later destroy can cancel it.
         holder.fadeAnimator = fadeOut;
         ViewTask endTask = new ViewTask(this, 2);
         fadeOut.setListener2(endTask);
      }

      ActionModeHelper helper = holder.actionModeHelper;
      if (helper != null) {
         helper.finish();
      }

      // The helper is cleared only after it has finished, so the holder keeps no reference to a
      // mode that has ended.
      holder.actionModeHelper = null;
      View view = holder.contentView;
      WeakHashMap map = ViewRegistry.viewMap;
      view.requestApplyInsets();
   }
}
