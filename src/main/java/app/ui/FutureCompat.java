/*
 * Static helpers that complete a CompletableFuture with a value or fail it with an exception,
 * where the HTTP variant is a typed form of the same failure call. A further helper fetches the
 * system pointer icon of type 1002 for a context.
 */
package app.ui;

import android.content.Context;
import android.view.PointerIcon;

import java.util.concurrent.CompletableFuture;

import retrofit2.HttpException;

public abstract class FutureCompat {
    public static void completeFuture(CompletableFuture completableFuture, Object obj) {
        completableFuture.complete(obj);
    }

    public static void failFuture(CompletableFuture completableFuture, Throwable th) {
        completableFuture.completeExceptionally(th);
    }

    public static void failFutureHttp(CompletableFuture completableFuture, HttpException httpException) {
        completableFuture.completeExceptionally(httpException);
    }

    public static PointerIcon getHandPointerIcon(Context context) {
        return PointerIcon.getSystemIcon(context, 1002);
    }
}
