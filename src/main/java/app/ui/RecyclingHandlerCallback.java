/*
 * Handler callback that recycles the Drawable2 sent as msg.obj when msg.what is 1.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class RecyclingHandlerCallback implements Handler.Callback {
    public RecyclingHandlerCallback() {
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message msg) {
        if (msg.what != 1) {
            // Returning false lets the Handler's own handleMessage process any other message code.
            return false;
        }
        ((Drawable2) msg.obj).recycle();
        return true;
    }
}
