package app.ui;

import android.content.Context;
import android.util.AttributeSet;

/**
 * HeaderView (the layouts' ConstraintLayout) under the name some bindings cast it to; a layout
 * that uses AmountField serves both names.
 */
public class AmountField extends HeaderView {

    public AmountField(Context context) {
        super(context);
    }

    public AmountField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AmountField(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
