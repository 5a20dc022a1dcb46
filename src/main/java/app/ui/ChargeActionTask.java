/*
 * Runs one deferred UI action, chosen by kind, against its target, then hands itself to the given
 * task's finish.
 */
package app.ui;

import android.view.View;

import java.util.ArrayList;

public final class ChargeActionTask extends AbstractEmptyListener {
   public final int kind;
   public final Object payload;
   public final Object target;

   public ChargeActionTask(int kind, Object payload, Object target) {
      this.kind = kind;
      this.payload = payload;
      this.target = target;
   }

   @Override
   public final void execute(ItemTag task) {
      int kind = this.kind;
      Object target = this.target;
      // Kind 0 restores the target view's alpha to 1, kind 1 removes the task from the list stored
      // under the payload's key, and any other kind starts the target ItemTag.
      switch (kind) {
         case 0: {
            ViewAnimations.animator.setAlpha((View) target, 1.0f);
            break;
         }
         case 1: {
            TransitionKey key = (TransitionKey) this.payload;
            ((ArrayList) ((MapStore) target).getOrDefault(key.key, null)).remove(task);
            break;
         }
         default: {
            ((ItemTag) target).start();
            break;
         }
      }
      task.finish(this);
   }
}
