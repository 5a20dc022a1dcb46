/*
 * Gives a completer a future over a list of surface futures, with a deadline. attachCompleter
 * combines them with Futures.successfulAsList, where failed inputs become null entries, schedules
 * a TimeoutCheckDispatcher after timeoutMillis, links completer cancellation to cancelling the
 * combined future, and registers the result callback on the executor.
 */
package androidx.camera.core.impl;

import androidx.camera.core.impl.utils.futures.Futures;
import androidx.concurrent.futures.ResolvableFuture;

import app.ui.AsyncResolver;
import app.ui.FutureCompleter;
import app.ui.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class SurfaceListTimeoutResolver implements AsyncResolver {
   /**
    * Always false here; it is passed to DeferrableSurfaces$1 together with the completer and the
    * scheduled timeout handle.
    */
   public final boolean removeNullSurfaces = false;

   public final List surfaceFutures;
   public final ScheduledExecutorService scheduler;
   public final Executor executor;
   public final long timeoutMillis;

   public SurfaceListTimeoutResolver(ArrayList surfaceFutures, ScheduledExecutorService scheduler, Executor executor, long timeoutMillis) {
      this.surfaceFutures = surfaceFutures;
      this.scheduler = scheduler;
      this.executor = executor;
      this.timeoutMillis = timeoutMillis;
   }

   public final String attachCompleter(FutureCompleter completer) {
      Executor exec = this.executor;
      long delay = this.timeoutMillis;
      ListenableFuture future = Futures.successfulAsList(this.surfaceFutures);
      Runnable timeoutTask = new TimeoutCheckDispatcher(exec, future, completer, delay);
      // The timeout fires on the scheduler thread, and TimeoutCheckDispatcher moves the check onto exec.
      ScheduledFuture schedule = this.scheduler.schedule(timeoutTask, delay, TimeUnit.MILLISECONDS);
      DeferredAction cancelTask = new DeferredAction(future, 1);
      ResolvableFuture cancellationFuture = completer.listeners;
      // The cancellation link is added only when the completer's listeners future is non-null;
      // otherwise cancelling the completer leaves the combined future running.
      if (cancellationFuture != null) {
         cancellationFuture.addListener(cancelTask, exec);
      }

      Futures.addCallback(future, new DeferrableSurfaces$1(this.removeNullSurfaces, completer, schedule), exec);
      // This tag also appears in the timeout message built by FutureTimeoutCheck.
      return "surfaceList";
   }
}
