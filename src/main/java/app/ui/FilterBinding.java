/*
 * Subclasses AppBarLayout without adding behaviour: each of its three constructors passes the
 * context, attributes and default style straight to the superclass, so layouts can inflate it.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.appbar.AppBarLayout;

/**
 * The layouts' app bar (an AppBarLayout).
 */
public class FilterBinding extends AppBarLayout {

    public FilterBinding(Context context) {
        super(context);
    }

    public FilterBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FilterBinding(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
