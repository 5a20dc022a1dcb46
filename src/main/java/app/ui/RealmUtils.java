package app.ui;

import android.view.View;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small helpers the compiled code calls: closing a Realm (or any Closeable) at the end of a use
 * block, keeping the failure that ended the block, and setting a view's click listener from a
 * binding.
 */
public final class RealmUtils {

    private RealmUtils() {
    }

    /**
     * Closes the resource. When the block ended with cause, a failure to close is added to it as
     * suppressed; otherwise it is thrown.
     */
    public static void closeFinally(Closeable closeable, Throwable cause) {
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            try {
                closeable.close();
            } catch (IOException e) {
                throw new RuntimeException(e);
            }
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeFailure) {
            cause.addSuppressed(closeFailure);
        }
    }

    public static void bindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
