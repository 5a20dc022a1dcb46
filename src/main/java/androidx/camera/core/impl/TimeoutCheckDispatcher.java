/*
 * First hop of the surface-list timeout: the scheduler runs this after the delay, and it posts a
 * FutureTimeoutCheck built from the same future, completer and timeout to the executor, so the
 * isDone check and the completer failure run there, not on the scheduler thread.
 */
package androidx.camera.core.impl;

import app.ui.FutureCompleter;
import app.ui.ListenableFuture;

import java.util.concurrent.Executor;

// Hands the timeout check over to the given executor.
public final class TimeoutCheckDispatcher implements Runnable {
   public final Executor executor;
   public final ListenableFuture future;
   public final FutureCompleter completer;
   public final long timeoutMillis;

   public TimeoutCheckDispatcher(Executor executor, ListenableFuture future, FutureCompleter completer, long timeoutMillis) {
      this.executor = executor;
      this.future = future;
      this.completer = completer;
      this.timeoutMillis = timeoutMillis;
   }

   public final void run() {
      Runnable checker = new FutureTimeoutCheck(this.future, this.completer, this.timeoutMillis);
      this.executor.execute(checker);
   }
}
