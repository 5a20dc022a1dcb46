package app.ui;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * Completer のタグを含む、保留中の Future のデバッグ用文字列を作ります。
 */
public final class CompleterPendingFuture extends AbstractResolvableFuture {

    public final WeakCancelableFuture completer;

    public CompleterPendingFuture(WeakCancelableFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        // ownerRef may return null once the completer has been collected, and the message then
        // warns that the future will fail.
        FutureCompleter completer = (FutureCompleter) this.completer.ownerRef
                .get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.tag + "]";
    }

    /** Completes with value (null allowed); false if already complete. Opened for FutureCompleter. */
    @Override
    public final boolean set(Object value) {
        return super.set(value);
    }

    /** Fails with throwable; false if already complete. Opened for FutureCompleter. */
    @Override
    public final boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
