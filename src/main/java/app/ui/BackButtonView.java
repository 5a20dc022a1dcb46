/*
 * Adds no behaviour to AppCompatImageButton; each constructor passes its arguments unchanged to
 * the matching superclass constructor.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageButton;

/**
 * The layouts' image buttons (back, close, refresh, menu): an AppCompatImageButton.
 */
public class BackButtonView extends AppCompatImageButton {

    public BackButtonView(Context context) {
        super(context);
    }

    /**
     * Inflating a layout file uses this form, passing the element's XML attributes.
     */
    public BackButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
