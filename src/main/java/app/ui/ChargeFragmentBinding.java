/*
 * Holds the views and included bindings of a charge screen layout, together with the
 * ChargeCardViewModel they display.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ChargeFragmentBinding extends DataBindingBase {
    public final ButtonBinding bodyBinding;
    public final AnimatedView2 buttonBinding;
    public final ContentBinding2 contentBinding;
    public final LinearLayout contentLayout;
    public final ActionView footerBinding;
    public final ButtonBinding2 headerBinding;
    public final HeaderView stateBinding;
    public final View summaryBinding;
    public final TextView titleView;
    /**
     * Not set by the constructor, so it stays null until a subclass or caller assigns it.
     */
    public ChargeCardViewModel viewModel;

    /**
     * Arguments do not arrive in field order. The first binding argument fills headerBinding and
     * the second fills bodyBinding, so callers must follow this signature exactly.
     */
    public ChargeFragmentBinding(Object obj, View view, ButtonBinding2 buttonBinding2, ButtonBinding buttonBinding, ActionView actionView, AnimatedView2 animatedView2, LinearLayout linearLayout, ContentBinding2 contentBinding2, HeaderView headerView, View view2, TextView textView) {
        super(7, view, obj);
        this.headerBinding = buttonBinding2;
        this.bodyBinding = buttonBinding;
        this.footerBinding = actionView;
        this.buttonBinding = animatedView2;
        this.contentLayout = linearLayout;
        this.contentBinding = contentBinding2;
        this.stateBinding = headerView;
        this.summaryBinding = view2;
        this.titleView = textView;
    }
}
