/*
 * Click listener for a dialog's positive, negative and neutral buttons. It compares the clicked
 * view by identity with each button, posts a copy of the message registered for it, and then posts
 * a dismiss message through the controller's handler.
 */
package app.ui;

import android.os.Message;
import android.view.View;

public final class MessageClickListener implements View.OnClickListener {

    public final AlertDialogController host;

    public MessageClickListener(AlertDialogController host) {
        this.host = host;
    }

    @Override
    public void onClick(View view) {
        AlertDialogController controller = this.host;
        Message callbackMessage = null;
        Message message;
        Message message2;
        Message message3;

        // The positive button is checked first. Each match is sent as a Message.obtain copy, so
        // the stored template can be sent again on later clicks.
        if (view != controller.positiveButton || (message = controller.positiveButtonMessage) == null) {
            if (view == controller.negativeButton && (message2 = controller.negativeButtonMessage) != null) {
                callbackMessage = Message.obtain(message2);
            } else if (view == controller.neutralButton && (message3 = controller.neutralButtonMessage) != null) {
                callbackMessage = Message.obtain(message3);
            }
        } else {
            callbackMessage = Message.obtain(message);
        }

        if (callbackMessage != null) {
            callbackMessage.sendToTarget();
        }

        // Sent on every click, even when no button message matched, with the dialog interface as
        // the message object.
        InfoDialog dialogInterface = controller.dialogInterface;
        Message dismissMessage = controller.eventHandler.obtainMessage(1, dialogInterface);
        dismissMessage.sendToTarget();
    }
}
