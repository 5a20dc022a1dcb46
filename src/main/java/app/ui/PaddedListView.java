package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/** The list of an alert dialog's items (a ListView, inflatable from a layout). */
public class PaddedListView extends ListView {

    public PaddedListView(Context context) {
        super(context);
    }

    public PaddedListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
