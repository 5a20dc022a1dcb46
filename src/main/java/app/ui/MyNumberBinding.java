package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Abstract binding for the prepaid-charge screen. Every view field is final and set once by the
 * constructor.
 */
public abstract class MyNumberBinding extends DataBindingBase {
    /**
     * Not set by the constructor, so it stays null until assigned.
     */
    public PrepaidCardViewModel mPresenter;
    public final Button confirmButton;
    public final AmountField headerView;
    public final ActionView topMoneyView;
    public final ActionView leftMoneyView;
    public final ActionView middleMoneyView;
    public final ActionView rightMoneyView;
    public final ActionView bottomMoneyView;
    public final ActionView otherMoneyView;
    public final ActionView bottomView;
    public final LinearLayout errorView;
    public final AmountField bodyView;
    public final LinearLayout progressContainer;
    public final ProgressBar spinner;
    public final AmountField footerView;
    public final ChargeSectionLayout topSection;
    public final ChargeSectionLayout upperSection;
    public final ChargeSectionLayout middleSection;
    public final ChargeSectionLayout lowerSection;
    public final ChargeSectionLayout bottomSection;
    public final ChargeSectionLayout backAction;
    public final ChargeSectionLayout nextAction;
    public final TextView amountText;
    public final TextView messageText;
    public final TextView hintText;
    public final TextView priceText;
    public final TextView titleText;
    public final TextView noteText;

    /**
     * Several parameters share a type. Swapping two ActionViews or ChargeSectionLayouts in a
     * subclass call still compiles but wires the wrong view.
     */
    public MyNumberBinding(Object obj, View view, Button button, AmountField amountField, ActionView actionView, ActionView actionView2, ActionView actionView3, ActionView actionView4, ActionView actionView5, ActionView actionView6, ActionView actionView7, LinearLayout linearLayout, AmountField amountField2, LinearLayout linearLayout2, ProgressBar progressBar, AmountField amountField3, ChargeSectionLayout chargeSectionLayout, ChargeSectionLayout chargeSectionLayout2, ChargeSectionLayout chargeSectionLayout3, ChargeSectionLayout chargeSectionLayout4, ChargeSectionLayout chargeSectionLayout5, ChargeSectionLayout chargeSectionLayout6, ChargeSectionLayout chargeSectionLayout7, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The 6 and the root view go to DataBindingBase before any field is assigned.
        super(6, view, obj);
        this.confirmButton = button;
        this.headerView = amountField;
        this.topMoneyView = actionView;
        this.leftMoneyView = actionView2;
        this.middleMoneyView = actionView3;
        this.rightMoneyView = actionView4;
        this.bottomMoneyView = actionView5;
        this.otherMoneyView = actionView6;
        this.bottomView = actionView7;
        this.errorView = linearLayout;
        this.bodyView = amountField2;
        this.progressContainer = linearLayout2;
        this.spinner = progressBar;
        this.footerView = amountField3;
        this.topSection = chargeSectionLayout;
        this.upperSection = chargeSectionLayout2;
        this.middleSection = chargeSectionLayout3;
        this.lowerSection = chargeSectionLayout4;
        this.bottomSection = chargeSectionLayout5;
        this.backAction = chargeSectionLayout6;
        this.nextAction = chargeSectionLayout7;
        this.amountText = textView;
        this.messageText = textView2;
        this.hintText = textView3;
        this.priceText = textView4;
        this.titleText = textView5;
        this.noteText = textView6;
    }
}
