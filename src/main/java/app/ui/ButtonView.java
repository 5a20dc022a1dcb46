package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ButtonBinding (the layouts' text input field) under the name some bindings cast it to; a layout
 * that uses ButtonView serves all three names.
 */
public class ButtonView extends ChargeSectionLayout {

    public ButtonView(Context context) {
        super(context);
    }

    public ButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
