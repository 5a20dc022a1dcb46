/*
 * Holds the views of one layout for data binding: a header, icons, titles, two text fields, two
 * button rows, an action button and a footer. Subclasses implement bindModel to attach a
 * PointExchangeViewModel, while the view fields are fixed when the binding is constructed.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class VpassLinkBinding extends DataBindingBase {
    public final Button actionButton;
    public final ButtonBinding buttonRow;
    public final LinearLayout container;
    public final ImageView firstIcon;
    public final LinearLayout footerView;
    /**
     * The click handler is not final, so it can be set or replaced after the views are bound.
     */
    public View.OnClickListener handler;
    public final HeaderBinding header;
    public final TextView noteView;
    public final EditText primaryArea;
    public final EditText secondaryArea;
    public final ButtonBinding secondButtonRow;
    public final ImageView secondIcon;
    public final TextView subtitleView;
    public final ImageView thirdIcon;
    public final TextView titleView;
    /**
     * Not final and not set by the constructor; it holds whatever model bindModel was last given,
     * if a subclass stores it here.
     */
    public PointExchangeViewModel viewModel;

    public VpassLinkBinding(Object obj, View view, HeaderBinding headerBinding, LinearLayout linearLayout, Button button, LinearLayout linearLayout2, EditText areaBinding, EditText areaBinding2, ButtonBinding buttonBinding, ButtonBinding buttonBinding2, TextView textView, TextView textView2, ImageView iconBinding, ImageView iconBinding2, ImageView iconBinding3, TextView textView3) {
        // The 10 and the root view go to DataBindingBase; the view fields are assigned after that
        // call.
        super(10, view, obj);
        this.header = headerBinding;
        this.container = linearLayout;
        this.actionButton = button;
        this.footerView = linearLayout2;
        this.primaryArea = areaBinding;
        this.secondaryArea = areaBinding2;
        this.buttonRow = buttonBinding;
        this.secondButtonRow = buttonBinding2;
        this.titleView = textView;
        this.subtitleView = textView2;
        this.firstIcon = iconBinding;
        this.secondIcon = iconBinding2;
        this.thirdIcon = iconBinding3;
        this.noteView = textView3;
    }

    /**
     * Each concrete binding decides how the model's data reaches the views held here.
     */
    public abstract void bindModel(PointExchangeViewModel pointExchangeViewModel);
}
