package app.ui;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

/**
 * The binding of the prefecture picker dialog (layout dialog_prefecture): its close button, the
 * list of prefectures, the title and the dialog body.
 */
public abstract class PrefectureBinding extends DataBindingBase {
    public final ImageButton closeButton;
    public final GridAdapter recyclerView;
    public final TextView titleText;
    public final AmountField contentLayout;

    public PrefectureBinding(Object bindingComponent, View root, ImageButton closeButton,
            GridAdapter recyclerView, TextView titleText, AmountField contentLayout) {
        super(0, root, bindingComponent);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
    }
}
