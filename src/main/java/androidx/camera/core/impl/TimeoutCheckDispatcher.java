package androidx.camera.core.impl;

import app.ui.FutureCompleter;
import app.ui.ListenableFuture;

import java.util.concurrent.Executor;

// Hands the timeout check over to the given executor.
public final class TimeoutCheckDispatcher implements Runnable {
   public final Executor э;
   public final ListenableFuture Ꭱ;
   public final FutureCompleter ___25;
   public final long Ꭴ;

   public TimeoutCheckDispatcher(Executor executor, ListenableFuture future, FutureCompleter completer, long timeoutMillis) {
      this.э = executor;
      this.Ꭱ = future;
      this.___25 = completer;
      this.Ꭴ = timeoutMillis;
   }

   /**
    * A new checker is built on each run, always with the same future, completer and timeout.
    */
   public final void run() {
      Runnable checker = new FutureTimeoutCheck(this.Ꭱ, this.___25, this.Ꭴ);
      this.э.execute(checker);
   }
}
