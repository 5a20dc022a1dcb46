/*
 * Adds no behaviour to AppCompatImageView; each constructor passes its arguments unchanged to the
 * matching superclass constructor.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The layouts' images and icons (an AppCompatImageView).
 */
public class AppImageView extends AppCompatImageView {

    public AppImageView(Context context) {
        super(context);
    }

    /**
     * Inflating a layout file uses this form, passing the element's XML attributes.
     */
    public AppImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AppImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
