/*
 * Owns one background HandlerThread, started on construction, and a Handler that posts to its
 * looper. resetHandler swaps in a fresh Handler on the same looper.
 */
package app.ui;

import android.app.Activity;
import android.os.Handler;
import android.os.HandlerThread;

public final class ReaderHandlerHolder {
    public static volatile ReaderHandlerHolder instance = null;
    public Activity activity = null;
    public Handler handler;
    public final HandlerThread thread = new HandlerThread("jp.co.renriza.mnb.card.access.usecase.mnb.MnbCardReader");

    public final void resetHandler() {
        handler = null;
        handler = new Handler(thread.getLooper());
    }

    public ReaderHandlerHolder() {
        // The thread must be started before getLooper is called, because getLooper returns null
        // for a thread that is not alive.
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
