package app.ui;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;

/**
 * Handles the messages sent to MessengerService's messenger on the main thread: each message
 * that names a reply messenger gets a message of the same kind back.
 */
public final class ReplyHandler extends Handler {

    public final MessengerService service;

    public ReplyHandler(MessengerService service) {
        super(Looper.getMainLooper());
        this.service = service;
    }

    @Override
    public void handleMessage(Message msg) {
        Messenger replyTo = msg.replyTo;
        if (replyTo == null) {
            return;
        }
        try {
            replyTo.send(Message.obtain(null, msg.what));
        } catch (RemoteException ignored) {
            // the client went away
        }
    }
}
