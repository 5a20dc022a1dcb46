package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ActionButton (the layouts' text view) under the name some bindings cast it to.
 */
public class ImageViewBase extends ActionButton {

    public ImageViewBase(Context context) {
        super(context);
    }

    public ImageViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ImageViewBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
