/*
 * Holds typed references to the views of one data-bound layout: a confirm button, three amount
 * fields, seven charge sections, two linear layouts, a progress bar, seven action views and six
 * text views. A subclass supplies them through the constructor, which copies each into a final
 * field in parameter order.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class MyNumberBinding extends DataBindingBase {
    /**
     * Unlike the view fields, this is neither final nor set by the constructor, so it stays null
     * until assigned.
     */
    public PrepaidCardViewModel mPresenter;
    public final Button confirmButton;
    public final AmountField headerView;
    public final ChargeSectionLayout numberField;
    public final ChargeSectionLayout pinField;
    public final ChargeSectionLayout dateField;
    public final ChargeSectionLayout nameField;
    public final ChargeSectionLayout codeField;
    public final ChargeSectionLayout expiryField;
    public final ChargeSectionLayout cvvField;
    public final LinearLayout errorLayout;
    public final AmountField footerView;
    public final LinearLayout contentLayout;
    public final ProgressBar progressBar;
    public final AmountField bottomView;
    public final ActionView topAction;
    public final ActionView middleAction;
    public final ActionView leftAction;
    public final ActionView rightAction;
    public final ActionView backAction;
    public final ActionView nextAction;
    public final ActionView closeAction;
    public final TextView titleText;
    public final TextView messageText;
    public final TextView hintText;
    public final TextView nameText;
    public final TextView amountText;
    public final TextView noteText;

    /**
     * Several parameters share a type. Swapping two ChargeSectionLayouts or ActionViews in a
     * subclass call still compiles but wires the wrong view.
     */
    public MyNumberBinding(Object obj, View view, Button button, AmountField amountField, ChargeSectionLayout inputField, ChargeSectionLayout inputField2, ChargeSectionLayout inputField3, ChargeSectionLayout inputField4, ChargeSectionLayout inputField5, ChargeSectionLayout inputField6, ChargeSectionLayout inputField7, LinearLayout linearLayout, AmountField amountField2, LinearLayout linearLayout2, ProgressBar progressBar, AmountField amountField3, ActionView inputLayout, ActionView inputLayout2, ActionView inputLayout3, ActionView inputLayout4, ActionView inputLayout5, ActionView inputLayout6, ActionView inputLayout7, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6) {
        // The base class receives the constant 6, then the root view, then obj; view and obj swap
        // places relative to this constructor's first two parameters.
        super(6, view, obj);
        this.confirmButton = button;
        this.headerView = amountField;
        // The seven ChargeSectionLayout parameters map in order to the number, pin, date, name,
        // code, expiry and cvv fields.
        this.numberField = inputField;
        this.pinField = inputField2;
        this.dateField = inputField3;
        this.nameField = inputField4;
        this.codeField = inputField5;
        this.expiryField = inputField6;
        this.cvvField = inputField7;
        this.errorLayout = linearLayout;
        // The AmountField parameters are not adjacent: the first becomes headerView, the one after
        // the first LinearLayout becomes footerView, and the one after the ProgressBar becomes
        // bottomView.
        this.footerView = amountField2;
        this.contentLayout = linearLayout2;
        this.progressBar = progressBar;
        this.bottomView = amountField3;
        // ActionView parameters map in order to top, middle, left, right, back, next and close.
        this.topAction = inputLayout;
        this.middleAction = inputLayout2;
        this.leftAction = inputLayout3;
        this.rightAction = inputLayout4;
        this.backAction = inputLayout5;
        this.nextAction = inputLayout6;
        this.closeAction = inputLayout7;
        this.titleText = textView;
        this.messageText = textView2;
        this.hintText = textView3;
        this.nameText = textView4;
        this.amountText = textView5;
        this.noteText = textView6;
    }
}
