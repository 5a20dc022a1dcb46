/*
 * A SwipeRefreshLayout under the name the layouts use; it adds nothing to the base class.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * The layouts' pull-to-refresh container (a SwipeRefreshLayout).
 */
public class ListBinding extends SwipeRefreshLayout {

    public ListBinding(Context context) {
        super(context);
    }

    /**
     * Used when a layout inflates it, with attrs from the XML.
     */
    public ListBinding(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
