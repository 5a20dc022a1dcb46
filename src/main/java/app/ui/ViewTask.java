/*
 * Animation listener whose kind selects the start and finish actions. Kind 0 reaches a ViewHolder
 * through a DeferredTask, kind 1 uses a ViewHolder directly, and other kinds use an
 * ActionModeCallbackWrapper's host. Starting makes the item view visible. Finishing either
 * restores full alpha or hides and tears down the view, then detaches the listener and clears the
 * holder's animator field.
 */
package app.ui;

import android.view.View;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public final class ViewTask extends AnimatorListenerBase {
   public final Object target;
   public final int kind;

   public ViewTask(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void startTask() {
         Object subject = this.target;
      // Kinds other than 0 and 1 take no action at start. Visibility 0 is View.VISIBLE.
      switch(this.kind) {
      case 0:
         ((ViewHolder)((DeferredTask)subject).target).itemView.setVisibility(0);
         break;
      case 1:
         ViewHolder holder = (ViewHolder)subject;
         holder.itemView.setVisibility(0);
         // 32 is AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED, announced once the view becomes
         // visible.
         holder.itemView.sendAccessibilityEvent(32);
         // Insets are re-requested only when the parent is a View.
         if(holder.itemView.getParent() instanceof View) {
            View parent = (View)holder.itemView.getParent();
            WeakHashMap tagMap = ViewRegistry.viewMap;
            parent.requestApplyInsets();
         }
      }
   }

   @Override
   public final void finishTask() {
      Object subject = this.target;
      switch(this.kind) {
      case 0:
         DeferredTask task = (DeferredTask)subject;
         ((ViewHolder)task.target).itemView.setAlpha(1.0F);
         Object taskTarget = task.target;
         ((ViewHolder)taskTarget).animator.setListener(null);
         ((ViewHolder)taskTarget).animator = null;
         break;
      case 1:
         ViewHolder holder = (ViewHolder)subject;
         holder.itemView.setAlpha(1.0F);
         holder.animator.setListener(null);
         holder.animator = null;
         break;
      default:
         ActionModeCallbackWrapper wrapper = (ActionModeCallbackWrapper)subject;
         // Visibility 8 is View.GONE. The popup is dismissed if present; otherwise the parent View
         // re-requests insets. The host's children and animator are then cleared, and anchorView,
         // which must be non-null, requests insets.
         wrapper.host.itemView.setVisibility(8);
         ViewHolder host = wrapper.host;
         PopupWindow popup = host.popup;
         if(popup != null) {
            popup.dismiss();
         } else if(host.itemView.getParent() instanceof View) {
            View parent = (View)host.itemView.getParent();
            WeakHashMap parentTagMap = ViewRegistry.viewMap;
            parent.requestApplyInsets();
         }

         host.itemView.removeAllViews();
         host.animator.setListener(null);
         host.animator = null;
         View anchor = host.anchorView;
         WeakHashMap anchorTagMap = ViewRegistry.viewMap;
         anchor.requestApplyInsets();
      }

   }
}
