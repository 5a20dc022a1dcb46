package app.ui;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.lang.ref.WeakReference;

/**
 * Handles the messages of an alert dialog's buttons on the main thread: a button message
 * (what -1, -2 or -3) calls its click listener with the dialog, message 1 dismisses the dialog.
 */
public final class ButtonHandler extends Handler {

    public final WeakReference<DialogInterface> dialog;

    public ButtonHandler(InfoDialog dialog) {
        super(Looper.getMainLooper());
        this.dialog = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                ((DialogInterface.OnClickListener) msg.obj).onClick(dialog.get(), msg.what);
                return;
            case 1:
                ((DialogInterface) msg.obj).dismiss();
                return;
            default:
        }
    }
}
