/*
 * One Handler.Callback shared by three kinds of owner, picked by type: 0 runs tasks on a
 * HandlerThreadHolder's worker thread and stops it when idle, 1 forwards frame messages to an
 * ImageFrameLoader, and any other value serves a CalendarDelegate. Each branch casts owner, so
 * type must match the owner's class.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

import com.google.android.gms.internal.measurement.a;

public final class HandlerCallbackAdapter implements Handler.Callback {
    public final int type;
    public final Object owner;

    public HandlerCallbackAdapter(Object owner, int type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message message) {
        boolean result = false;
        switch (type) {
            case 0:
                // What 0 is the idle timeout: the thread quits and the holder's thread and handler
                // are nulled only if no task message (what 1) is still queued.
                if (message.what == 0) {
                    synchronized (((HandlerThreadHolder) owner).lock) {
                        // Stop the thread once no work is queued
                        if (!((HandlerThreadHolder) owner).handler.hasMessages(1)) {
                            ((HandlerThreadHolder) owner).thread.quit();
                            ((HandlerThreadHolder) owner).thread = null;
                            ((HandlerThreadHolder) owner).handler = null;
                        }
                    }
                } else if (message.what == 1) {
                    ((Runnable) message.obj).run();
                    // Removing the old timeout before posting a new one restarts the 10 s
                    // countdown, so tasks at 0 s and 4 s keep the thread alive until 14 s.
                    synchronized (((HandlerThreadHolder) owner).lock) {
                        ((HandlerThreadHolder) owner).handler.removeMessages(0);
                        ((HandlerThreadHolder) owner).handler.sendMessageDelayed(((HandlerThreadHolder) owner).handler.obtainMessage(0), 10 * 1000);
                    }
                }
                return true;
            case 1:
                if (message.what == 1) {
                    BitmapTarget target = (BitmapTarget) message.obj;
                    ((ImageFrameLoader) owner).onFrameReady(target);
                    // Only what 1 counts as handled; what 2 clears the target's request yet still
                    // returns false.
                    result = true;
                } else if (message.what == 2) {
                    BitmapTarget target = (BitmapTarget) message.obj;
                    ((ImageFrameLoader) owner).requestBuilder.clear(target);
                }
                return result;
            default:
                if (message.what != 0) {
                    return false;
                }
                CalendarDelegate delegate = (CalendarDelegate) owner;
                a.q(message.obj);
                synchronized (delegate.lock) {
                    a.q(delegate.listener);
                    throw null;
                }
        }
    }
}
