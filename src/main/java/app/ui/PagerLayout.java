package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Pager area of the pager include (progress screen). */
public class PagerLayout extends FrameLayout {
    public PagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
