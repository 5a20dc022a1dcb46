/*
 * Second stage of the surface-list timeout, run on the executor after the delay: a finished future
 * is left alone, otherwise the completer fails with a TimeoutException and the future is
 * cancelled.
 */
package androidx.camera.core.impl;

import app.ui.FutureCompleter;
import app.ui.ListenableFuture;

import java.util.concurrent.TimeoutException;

// Fails the completer and cancels the future if it has not finished yet.
public final class FutureTimeoutCheck implements Runnable {
   public final ListenableFuture future;
   public final FutureCompleter completer;
   public final long timeoutMillis;

   public FutureTimeoutCheck(ListenableFuture future, FutureCompleter completer, long timeoutMillis) {
      this.future = future;
      this.completer = completer;
      this.timeoutMillis = timeoutMillis;
   }

   public final void run() {
      ListenableFuture future = this.future;
      if (!future.isDone()) {
         // Example: timeoutMillis 5000 gives "Cannot complete surfaceList within 5000"; no unit is
         // appended.
         StringBuilder message = new StringBuilder("Cannot complete ");
         message.append("surfaceList");
         message.append(" within ");
         message.append(this.timeoutMillis);
         TimeoutException timeout = new TimeoutException(message.toString());
         this.completer.setException(timeout);
         future.cancel(true);
      }

   }
}
