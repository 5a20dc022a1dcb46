/*
 * A drawable whose state-dependent look is redone by subclasses in onStateChange. mutate passes
 * through to themeState just once, and applying a theme reapplies the current state.
 */
package app.ui;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public abstract class StateDrawable extends BaseDrawable {
   public boolean stateApplied;
   public ThemeState2 themeState;

   @Override
   public Drawable mutate() {
      // The flag stops repeated mutate calls from mutating themeState again.
      if (!this.stateApplied) {
         super.mutate();
         this.themeState.mutate();
         this.stateApplied = true;
      }

      return this;
   }

   @Override
   public abstract boolean onStateChange(int[] state);

   @Override
   public final void applyTheme(Resources.Theme theme) {
      super.applyTheme(theme);
      this.onStateChange(this.getState());
   }
}
