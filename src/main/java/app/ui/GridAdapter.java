/*
 * Adds no behaviour to RecyclerView; each constructor passes its arguments unchanged to the
 * matching RecyclerView constructor.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The layouts' list (a RecyclerView).
 */
public class GridAdapter extends RecyclerView {

    public GridAdapter(Context context) {
        super(context);
    }

    /**
     * LayoutInflater calls this form when the view is inflated from XML, with the layout's
     * attributes.
     */
    public GridAdapter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridAdapter(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
