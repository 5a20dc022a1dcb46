/*
 * Delivers a loader's result on the main thread. For message 1, the message object carries the
 * loader in `template` and the result in `args[0]`. The handler picks the cancelled or completed
 * callback from the loader's `cancelled` flag, then releases the loader's latch and sets `state`
 * to 3. For message 2, it only dereferences the template. All other codes are ignored.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.concurrent.CountDownLatch;

public final class AsyncLoaderHandler extends Handler {
    public AsyncLoaderHandler() {
        // Binding to the main looper makes handleMessage run on the UI thread whichever thread
        // sent the message.
        super(Looper.getMainLooper());
    }

    @Override
    public final void handleMessage(Message message) {
        FormattedMessage result = (FormattedMessage) message.obj;
        int what = message.what;
        if (what != 1) {
            if (what == 2) {
                result.template.getClass();
            }
        } else {
            AsyncLoader asyncLoader = result.template;
            Object obj = result.args[0];
            if (asyncLoader.cancelled.get()) {
                CountDownLatch countDownLatch = asyncLoader.latch;
                try {
                    asyncLoader.callback.dispatchOnCancelled(asyncLoader, obj);
                } finally {
                    // Counting down in finally releases any thread waiting on the latch even if
                    // the callback throws.
                    countDownLatch.countDown();
                }
            } else {
                CountDownLatch countDownLatch2 = asyncLoader.latch;
                try {
                    asyncLoader.callback.dispatchOnLoadComplete(asyncLoader, obj);
                } finally {
                    countDownLatch2.countDown();
                }
            }
            // This is reached only on the normal path; if a callback throws, state keeps its old
            // value.
            asyncLoader.state = 3;
        }
    }
}
