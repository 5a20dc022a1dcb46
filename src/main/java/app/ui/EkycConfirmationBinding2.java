package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

/**
 * Base binding for a confirmation layout. Its view references are fixed at construction, while
 * viewModel stays null until assigned.
 */
public abstract class EkycConfirmationBinding2 extends DataBindingBase {
  public final Button submitButton;
  public final AmountField contentBinding;
  public final ButtonBinding headerBinding;
  public final ActionView progressBinding;
  public final View divider;
  public final TextView titleText;
  public final TextView descriptionText;
  public final TextView errorText;
  public SessionViewModel viewModel;

  public EkycConfirmationBinding2(Object obj, View view, Button button, AmountField amountField, ButtonBinding buttonBinding, ActionView actionView, View view1, TextView textView, TextView textView2, TextView textView3) {
    super(4, view, obj);
    // Fields are set after the base constructor, so they are still null while that constructor
    // runs.
    this.submitButton = button;
    this.contentBinding = amountField;
    this.headerBinding = buttonBinding;
    this.progressBinding = actionView;
    this.divider = view1;
    this.titleText = textView;
    this.descriptionText = textView2;
    this.errorText = textView3;
  }

}
