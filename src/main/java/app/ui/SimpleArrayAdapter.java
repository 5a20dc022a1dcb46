/*
 * Array adapter over a new empty list that binds each item to text1 in the given layout.
 */
package app.ui;

import android.content.Context;
import android.widget.ArrayAdapter;

public final class SimpleArrayAdapter extends ArrayAdapter {
    public SimpleArrayAdapter(Context context, int layoutResId) {
        super(context, layoutResId, android.R.id.text1, new java.util.ArrayList());
    }

    @Override
    public final long getItemId(int position) {
        // An item's id is its position.
        return position;
    }

    @Override
    public final boolean hasStableIds() {
        // Ids match positions, so they stay stable only while items keep their places.
        return true;
    }
}
