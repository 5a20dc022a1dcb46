/*
 * Configures a GridAdapter-based view to lay its children out in a single vertical list and
 * ignores any callbacks passed through the layout hook.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A recyclerView that arranges its children in a one-dimensional list.
 */
public class LinearRecyclerView extends GridAdapter implements RecyclerLayoutHook {

    public LinearRecyclerView(Context context, AttributeSet attrs) {

        this(context, attrs, 0);
    }

    public LinearRecyclerView(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);
        // 1 is LinearLayoutManager's vertical orientation, and false keeps items in forward order
        // rather than reversed.
        setLayoutManager(new LinearLayoutManager(context, 1, false));
    }

    @Override
    public final void setCallbacks(Callbacks callbacks) {

        // do nothing.
    }

    public int getPreferredCount() {

        return 0;
    }

}
