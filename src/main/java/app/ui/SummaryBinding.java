/*
 * Abstract binding that holds a summary row's title and subtitle views and its current model.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public abstract class SummaryBinding extends DataBindingBase {
    /**
     * Not set by the constructor, so it is null until assigned.
     */
    public SummaryItem mViewModel;
    public final TextView subtitleView;
    public final TextView titleView;
    public static final int DEFAULT_INDEX = 0;

    public SummaryBinding(Object obj, View view, TextView textView, TextView textView2) {
        super(0, view, obj);
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
