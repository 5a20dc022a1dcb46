/*
 * Builds a future's pending description from a completer reached through a weak reference. While
 * that referent is alive the text carries its Ꭱ value as a tag; otherwise it reports garbage
 * collection.
 */
package app.ui;

import app.ui.u3c2u1d8;

/**
 * Completer のタグを含む、保留中の Future のデバッグ用文字列を作ります。
 */
public final class CompleterPendingFuture extends Atomics {

    public final WeakCancelableFuture completer;

    public CompleterPendingFuture(WeakCancelableFuture completer) {
        this.completer = completer;
    }

    @Override
    public final String pendingToString() {
        u3c2u1d8 completer = (u3c2u1d8) this.completer.ownerRef
                .get();
        if (completer == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completer.Ꭱ + "]";
    }
}
