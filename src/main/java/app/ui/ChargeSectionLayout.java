package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ButtonBinding (the layouts' text input field) under the name some bindings cast it to.
 */
public class ChargeSectionLayout extends ButtonBinding {

    public ChargeSectionLayout(Context context) {
        super(context);
    }

    public ChargeSectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChargeSectionLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
