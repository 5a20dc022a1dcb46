/*
 * A plain LinearLayout subclass with the three standard view constructors, each passing its
 * arguments straight to LinearLayout, so layouts can inflate it by this name.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.LinearLayout;

/**
 * The layouts' linear container (a LinearLayout).
 */
public class ContainerLayout extends LinearLayout {

    public ContainerLayout(Context context) {
        super(context);
    }

    public ContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
