/*
 * Holds the views of one bound item layout: a code input, a container, title, subtitle and footer
 * texts, and two action buttons. It also holds a mutable controller reference.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ItemBinding extends DataBindingBase
{
    public final CodeInputView contentBinding;

    public final LinearLayout container;

    public final TextView titleView;

    public final TextView subtitleView;

    public final ActionButton primaryButton;

    public final ActionButton secondaryButton;

    public final TextView footerView;

    public StateViewModel controller;

    public ItemBinding(Object root, View view, CodeInputView contentBinding, LinearLayout container, TextView titleView, TextView subtitleView, ActionButton primaryButton, ActionButton secondaryButton, TextView footerView)
    {
        // Passes 0, the view and the root object to the base class. The controller stays null
        // until it is assigned separately.
        super(0, view, root);

        this.contentBinding = contentBinding;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.footerView = footerView;
    }
}
