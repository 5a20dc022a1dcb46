/*
 * Hands each of the three standard view constructors straight to TextInputEditText, adding no
 * behaviour of its own.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

/**
 * The layouts' text input field (a TextInputEditText).
 */
public class ButtonBinding extends TextInputEditText {

    public ButtonBinding(Context context) {
        super(context);
    }

    /**
     * Layout inflation calls this form, with attrs holding the XML attributes of the element.
     */
    public ButtonBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
