/*
 * Binding holder that keeps fixed references to the views and sub-bindings of one item layout, all
 * handed in through the constructor and never reassigned afterwards.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BaseItemBinding extends BindingHolder {
    public final LinearLayout container;
    public final View contentView;
    public final HeaderView titleBinding;
    public final ActionButton sortBinding;
    public final GridAdapter topDivider;
    public final FilterBinding filterPanel;
    public final GridAdapter bottomDivider;
    public final FormBinding stateBinding;
    public final ImageView selectedIcon;
    public final View spacer;
    public final ListBinding listBinding;
    public final TextView label;
    public final SquareLayout footerBinding;

    /**
     * Arguments are matched to fields by position only; topDivider and bottomDivider share the
     * GridAdapter type, so swapping those two arguments still compiles but binds the wrong views.
     */
    public BaseItemBinding(Object component, View view, LinearLayout container, View view2, HeaderView headerView, ActionButton actionButton, GridAdapter gridDivider, FilterBinding filterBinding, GridAdapter bottomGridDivider, FormBinding stateViewBinding, ImageView imageView, View view3, ListBinding listBinding, TextView textView, SquareLayout squareLayout) {
        // The view and component go to BindingHolder together with a constant 0, while every other
        // argument is kept only in this class.
        super(0, view, component);
        this.container = container;
        contentView = view2;
        titleBinding = headerView;
        sortBinding = actionButton;
        topDivider = gridDivider;
        filterPanel = filterBinding;
        bottomDivider = bottomGridDivider;
        stateBinding = stateViewBinding;
        selectedIcon = imageView;
        spacer = view3;
        this.listBinding = listBinding;
        label = textView;
        footerBinding = squareLayout;
    }
}
