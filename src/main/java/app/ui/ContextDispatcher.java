/*
 * Runs blocks on a wrapped Executor. The constructor tries to turn on remove-on-cancel when the
 * executor is a ScheduledThreadPoolExecutor. When the executor rejects a task, dispatch cancels
 * the context's job and hands the block to a default dispatcher. close shuts the executor down
 * only if it is an ExecutorService, and equality and hashing follow the executor's identity.
 */
package app.ui;

import android.widget.Checkable;

import io.realm.internal.async.RealmThreadPoolExecutor;

import java.lang.reflect.Method;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Dispatcher that runs tasks on a wrapped {@link Executor}.
 */
public final class ContextDispatcher extends BaseCloseable implements Closeable2 {
  public final Executor executor ;

  public ContextDispatcher(RealmThreadPoolExecutor s) {
    this.executor = s;
    Method method = RemoveOnCancelPolicy.removeOnCancelMethod;
    try {
      // Turns on remove-on-cancel for scheduled executors through reflection.
      ScheduledThreadPoolExecutor scheduledExecutor;
      if ((Object) s instanceof ScheduledThreadPoolExecutor) {
        scheduledExecutor = (ScheduledThreadPoolExecutor) (Object) s;
      } else {
        scheduledExecutor = null;
      }
      if (scheduledExecutor != null) {
        Method removeOnCancel = RemoveOnCancelPolicy.removeOnCancelMethod;
        // The reflective method may be null, and then the setting is left as it was. Any failure
        // from invoke is swallowed, so construction still succeeds.
        if (removeOnCancel != null) {
          removeOnCancel.invoke(scheduledExecutor, Boolean.TRUE);
        }
      }
    } catch (Throwable e) {
    }
  }

  public final void dispatch(Chainable context, Runnable block) {
    try {
      this.executor.execute(block);
    } catch (RejectedExecutionException e) {
      // The rejection is kept as the cause, so the cancellation records why the task never ran.
      CancellationException cancellation = new CancellationException("The task was rejected");
      cancellation.initCause(e);
      Checkable parent = (Checkable)context.toResult(AppSetup.instanceB);
      // A job found in the context is cancelled first. The block still runs on the default
      // dispatcher, so it is not dropped.
      if (parent != null) {
        ((CancellableJob)parent).cancelWithCause((Throwable)cancellation);
      }

      ThemeDefaults.defaultConfig.dispatch(context, block);
    }

  }

  public final void close() {
    // A plain Executor is left running. shutdown refuses new tasks but lets queued ones finish.
    ExecutorService executorService = this.executor instanceof ExecutorService ? (ExecutorService)this.executor : null;
    if (executorService != null) {
      executorService.shutdown();
    }

  }

  public final boolean equals(Object other) {
    // Two dispatchers are equal only when they wrap the very same executor object, which matches
    // hashCode's use of the identity hash.
    return other instanceof ContextDispatcher && ((ContextDispatcher)other).executor == this.executor;
  }

  public final int hashCode() {
    return System.identityHashCode(this.executor);
  }

  public final String toString() {
    return this.executor.toString();
  }
}
