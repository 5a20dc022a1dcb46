/*
 * Declares an abstract data-binding holder for a screen, exposing each bound view as a final field
 * filled once by the constructor, plus a mutable viewModel of type CustomerNameForm. Three label
 * views are not held as fields but are looked up from root by id on each call.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

public abstract class ScreenBinding2 extends DataBindingBase {
    public final Button actionButton;
    public final ItemBinding bottomSheet;
    public final ChargeSectionLayout contentView;
    public final View divider;
    public final ButtonBinding footerView;
    public final ButtonBinding helpView;
    public final ActionView image;
    public final ActionView invitePayButton;
    public final ActionView thirdActionView;
    public final ActionView fourthActionView;
    public final ActionView fifthActionView;
    public final LinearLayout primaryContainer;
    public final AmountField progressIndicator;
    public final ActionButton secondaryActionButton;
    public final LinearLayout secondaryContainer;
    public final ButtonBinding statusView;
    public final ButtonBinding subtitleView;
    public final ButtonBinding titleView;
    public final ItemBinding middleItem;
    public final ItemBinding lastItem;
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public CustomerNameForm viewModel;

    /**
     * Parameter order differs from field declaration order: the second argument becomes titleView,
     * the third contentView, and the five ActionView arguments fill image, invitePayButton and the
     * third to fifth views in turn.
     */
    public ScreenBinding2(Object obj, View view, Button button, ButtonBinding buttonBinding, ChargeSectionLayout chargeSectionLayout, ButtonBinding buttonBinding2, ButtonBinding buttonBinding3, ButtonBinding buttonBinding4, ButtonBinding buttonBinding5, LinearLayout linearLayout, View view2, AmountField amountField, LinearLayout linearLayout2, ActionView actionView, ActionView actionView2, ActionView actionView3, ActionView actionView4, ActionView actionView5, ActionButton secondaryButton, ItemBinding itemBinding, ItemBinding itemBinding2, ItemBinding itemBinding3) {
        // The accessors below read root, which this class does not declare, so it comes from
        // DataBindingBase.
        super(8, view, obj);
        this.actionButton = button;
        this.titleView = buttonBinding;
        this.contentView = chargeSectionLayout;
        this.subtitleView = buttonBinding2;
        this.helpView = buttonBinding3;
        this.footerView = buttonBinding4;
        this.statusView = buttonBinding5;
        this.primaryContainer = linearLayout;
        this.divider = view2;
        this.progressIndicator = amountField;
        this.secondaryContainer = linearLayout2;
        this.image = actionView;
        this.invitePayButton = actionView2;
        this.thirdActionView = actionView3;
        this.fourthActionView = actionView4;
        this.fifthActionView = actionView5;
        this.secondaryActionButton = secondaryButton;
        this.bottomSheet = itemBinding;
        this.middleItem = itemBinding2;
        this.lastItem = itemBinding3;
    }

    /** The label above the birth date field (id tv_birth_date_label). */
    public final android.widget.TextView birthDateLabel() {
        // Searches the view tree on every call without caching; findViewById returns null when the
        // id is absent, and the cast passes that null through.
        return (android.widget.TextView) root.findViewById(com.tortazo.vpoint.R.id.tv_birth_date_label);
    }

    /** The label above the kanji name fields (id tv_name_kanji_label). */
    public final android.widget.TextView thirdItem() {
        // Like birthDateLabel, this repeats the lookup each call, so callers that need the view
        // often should keep the result.
        return (android.widget.TextView) root.findViewById(com.tortazo.vpoint.R.id.tv_name_kanji_label);
    }

    /** The label above the kana name fields (id tv_name_kana_label). */
    public final android.widget.TextView secondItem() {
        // The cast throws ClassCastException if the view with this id is not a TextView.
        return (android.widget.TextView) root.findViewById(com.tortazo.vpoint.R.id.tv_name_kana_label);
    }
}
