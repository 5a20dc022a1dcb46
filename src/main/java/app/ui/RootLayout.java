package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** Root layout of the phone update and radio list screens. */
public class RootLayout extends LinearLayout {
    public RootLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
