package app.ui;

import android.view.View;
import android.widget.TextView;

/**
 * Binding of dialog_country, the country picker dialog: the empty-state view, the country list,
 * the scroll view around it and the error text.
 */
public abstract class DialogCountryBinding extends DataBindingBase {
    public final View emptyView;
    public final GridAdapter recyclerView;
    public final ScrollContainer scrollView;
    public final TextView errorText;

    protected DialogCountryBinding(Object bindingComponent, View root, View emptyView, GridAdapter recyclerView,
                                   ScrollContainer scrollView, TextView errorText) {
        super(0, root, bindingComponent);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.errorText = errorText;
    }
}
