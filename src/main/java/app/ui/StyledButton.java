package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/** Button of the eKYC charge, PIN settings and start/stop screens. */
public class StyledButton extends Button {
    public StyledButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
