/*
 * Abstract data binding that holds the four buttons and three text views passed to its
 * constructor. It also has a SessionViewModel field that the constructor leaves null. The
 * superclass constructor receives zero, the root view and the obj argument.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class EmailSentBinding extends DataBindingBase {
    public final Button firstButton;

    public final Button secondButton;

    public final Button thirdButton;

    public final Button fourthButton;

    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public SessionViewModel viewModel;

    public EmailSentBinding(Object obj, View root, Button button, Button button2, Button button3,
        Button button4, TextView textView, TextView textView2, TextView textView3) {
        super(0, root, obj);
        this.firstButton = button;
        this.secondButton = button2;
        this.thirdButton = button3;
        this.fourthButton = button4;
        this.firstText = textView;
        this.secondText = textView2;
        this.thirdText = textView3;
    }
}
