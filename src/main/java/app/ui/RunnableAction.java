/*
 * Deferred call into a Controller: run passes the stored argument to dispatchPrimary,
 * dispatchSecondary or dispatchTertiary, chosen by the stored identifier.
 */
package app.ui;

public final class RunnableAction implements Action {

   public RunnableAction(
      final Controller target, final int argument, final int identifier
   ) {
      this.action = identifier;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      final var action = this.action;
      final var position = this.argument;
      final var handler = this.target;
      // Identifier 0 selects primary, 1 selects secondary, and any other value selects tertiary.
      switch (action) {
         case 0 -> handler.dispatchPrimary(position);
         case 1 -> handler.dispatchSecondary(position);
         default -> handler.dispatchTertiary(position);
      }
   }

   public final int action;
   public final Controller target;
   public final int argument;
}
