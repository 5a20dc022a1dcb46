package app.ui;

import android.widget.BaseAdapter;

/** A list adapter that remembers whether its data is valid; its data set observer sets dirty. */
public abstract class AdapterBase extends BaseAdapter {
    /** True after the data changed, false after it was invalidated. */
    public boolean dirty;
}
