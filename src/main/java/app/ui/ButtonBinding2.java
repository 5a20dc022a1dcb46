package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ActionButton (the layouts' text view) under the name some bindings give their buttons; a layout
 * that uses ButtonBinding2 serves all three names.
 */
public class ButtonBinding2 extends ImageViewBase {

    public ButtonBinding2(Context context) {
        super(context);
    }

    public ButtonBinding2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBinding2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
