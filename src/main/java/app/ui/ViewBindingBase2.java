/*
 * Stores the body layout, grid adapter and title text view that a subclass passes in. It hands the
 * root view and tag object to DataBindingBase along with the integer 0.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ViewBindingBase2 extends DataBindingBase {
    public final LinearLayout bodyLayout;
    public final GridAdapter contentBinding;
    public final TextView titleText;

    public ViewBindingBase2(Object obj, View view, LinearLayout bodyLayout, GridAdapter gridAdapter, TextView titleText) {
        super(0, view, obj);
        this.bodyLayout = bodyLayout;
        contentBinding = gridAdapter;
        this.titleText = titleText;
    }
}
