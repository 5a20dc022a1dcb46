package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

/**
 * The layouts' animated icon area (a FrameLayout whose children are animated).
 */
public class AnimatedView2 extends FrameLayout {

    public AnimatedView2(Context context) {
        super(context);
    }

    public AnimatedView2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AnimatedView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
