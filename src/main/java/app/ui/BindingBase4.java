package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Binding of a row of the transaction sort list (layout row_transaction_sort_list_dialog_item): its
 * title and the mark of the selected row. DataBoundItemView is its implementation.
 */
public abstract class BindingBase4 extends DataBindingBase {
    public final TextView menuTitle;
    public final ImageView sortListSelectedImg;

    public BindingBase4(Object bindingComponent, View root, TextView menuTitle, ImageView sortListSelectedImg) {
        super(0, root, bindingComponent);
        this.menuTitle = menuTitle;
        this.sortListSelectedImg = sortListSelectedImg;
    }
}
