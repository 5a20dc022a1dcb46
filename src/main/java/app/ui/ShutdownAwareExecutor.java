/*
 * Passes commands to a delegate executor, wrapping each one in a DeferredArgumentAction, until the
 * shutdown flag is set; after that, commands are dropped without notice. The flag is an
 * AtomicBoolean, so a set made on one thread is seen by later execute calls on other threads.
 */
package app.ui;

import androidx.camera.core.impl.DeferredArgumentAction;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ShutdownAwareExecutor implements Executor {
   public final Executor delegate;
   public final AtomicBoolean shutdown;

   public ShutdownAwareExecutor(Executor executor) {
      this.delegate = executor;
      this.shutdown = new AtomicBoolean();
   }

   // Commands are dropped once the shutdown flag is set
   @Override
   public final void execute(Runnable command) {
      AppUtils.checkNotNullParameter(command, "command");
      // The flag is checked only once, so a command that passes this check just before shutdown
      // still reaches the delegate.
      if (!this.shutdown.get()) {
         DeferredArgumentAction task = new DeferredArgumentAction(22, this, command);
         this.delegate.execute(task);
      }
   }
}
