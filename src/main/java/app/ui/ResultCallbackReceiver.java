/*
 * Completes the callback with null on every received result, ignoring the code and data;
 * ResultReceiver delivers it through the given handler.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

public final class ResultCallbackReceiver extends ResultReceiver {
    public final Asn1OutputStream callback;

    public ResultCallbackReceiver(Handler handler, Asn1OutputStream callback) {
        super(handler);
        this.callback = callback;
    }

    @Override public final void onReceiveResult(int resultCode, Bundle resultData) {
        callback.complete(null);
    }
}
