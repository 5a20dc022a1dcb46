package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root layout of the charge amount input section. */
public class SectionLayout extends LinearLayout {
    public SectionLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
