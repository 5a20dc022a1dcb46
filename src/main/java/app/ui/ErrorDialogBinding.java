/*
 * Abstract data binding that keeps the dialog's action button and message text for subclasses,
 * passing 0, the root view and the extra object to the base binding.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class ErrorDialogBinding extends DataBindingBase {
    public static final int VERSION = 0;
    public final Button actionButton;
    public final TextView messageText;

    public ErrorDialogBinding(Object obj, View view, Button button, TextView textView) {
        super(0, view, obj);
        this.actionButton = button;
        this.messageText = textView;
    }
}
