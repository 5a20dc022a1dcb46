package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root layout of the eKYC confirmation screen. */
public class RootContainer extends LinearLayout {
    public RootContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
