package androidx.camera.core.impl.utils.futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import app.ui.FutureCompleter;
import app.ui.WeakCancelableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for CameraX's Futures helpers on the device's camera futures: passes the outcome of
 * one future to a completer, gathers the values of a list of futures, and tells a callback the
 * outcome of a future.
 */
public final class Futures {
    private Futures() {
    }

    /**
     * Once input completes, its value, failure or cancellation goes to completer (on executor).
     * With propagateCancellation, cancelling the completer's future cancels input as well.
     */
    public static <V> void propagate(boolean propagateCancellation, ListenableFuture<V> input, CallbackToFutureAdapter.Completer<V> completer, Executor executor) {
        input.addListener(() -> {
            try {
                completer.set(input.get());
            } catch (CancellationException e) {
                completer.setCancelled();
            } catch (ExecutionException e) {
                completer.setException(e.getCause());
            } catch (InterruptedException e) {
                completer.setException(e);
            }
        }, executor);
        if (propagateCancellation) {
            completer.addCancellationListener(() -> input.cancel(true), executor);
        }
    }

    /**
     * A future of the values of the given futures, in their order, once every one of them is done;
     * one that failed or was cancelled gives null in its place. Cancelling the result cancels the
     * given futures.
     */
    public static app.ui.ListenableFuture successfulAsList(List futures) {
        FutureCompleter completer = new FutureCompleter();
        WeakCancelableFuture result = new WeakCancelableFuture(completer);
        completer.completer = result;
        List<app.ui.ListenableFuture> inputs = new ArrayList<>(futures);
        if (inputs.isEmpty()) {
            completer.set(new ArrayList<>());
            return result;
        }
        completer.listeners.addListener(() -> {
            for (app.ui.ListenableFuture input : inputs) {
                input.cancel(true);
            }
        }, Runnable::run);
        Object[] values = new Object[inputs.size()];
        AtomicInteger remaining = new AtomicInteger(inputs.size());
        for (int i = 0; i < inputs.size(); i++) {
            int index = i;
            app.ui.ListenableFuture input = inputs.get(i);
            input.addListener(() -> {
                try {
                    values[index] = input.get();
                } catch (CancellationException | ExecutionException | InterruptedException e) {
                    values[index] = null;
                }
                if (remaining.decrementAndGet() == 0) {
                    completer.set(new ArrayList<>(Arrays.asList(values)));
                }
            }, Runnable::run);
        }
        return result;
    }

    /** Once future is done, callback gets its value or the reason it failed (on executor). */
    public static void addCallback(app.ui.ListenableFuture future, FutureCallback callback, Executor executor) {
        future.addListener(() -> {
            Object value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }
}
