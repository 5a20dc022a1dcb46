package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** View that hosts the fragment of the fragment container screen. */
public class FragmentHostView extends FrameLayout {
    public FragmentHostView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
