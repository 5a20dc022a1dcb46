/*
 * Abstract binding for the push permit layout holding one button and one text view, passing 0
 * upward.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class PermitDialogBinding extends DataBindingBase {
    public final Button mainButton;
    public final TextView subText;

    public PermitDialogBinding(Object obj, View view, Button button, TextView textView) {
        super(0, view, obj);
        this.mainButton = button;
        this.subText = textView;
    }
}
