package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Button of the Ginko Pay and credit card charge screens. */
public class AppButton extends Button {
    public AppButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
