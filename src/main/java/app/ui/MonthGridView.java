package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * The grid of a month's days in a calendar month item (material MaterialCalendarGridView).
 */
public class MonthGridView extends GridView {
    public MonthGridView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
