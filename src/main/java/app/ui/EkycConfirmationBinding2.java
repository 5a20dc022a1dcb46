/*
 * Abstract data-binding holder that keeps typed references to a layout's views, plus a
 * SessionViewModel for subclasses to bind.
 */
package app.ui;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

public abstract class EkycConfirmationBinding2 extends DataBindingBase {
  public final Button buttonLayout;
  public final AmountField contentBinding;
  public final ButtonBinding headerBinding;
  public final ActionView progressBinding;
  public final View divider;
  public final TextView tvTitle;
  public final TextView tvStartAlreadyRegistered;
  public final TextView buttonLabel;
  public SessionViewModel viewModel;

  public EkycConfirmationBinding2(Object obj, View view, Button button, AmountField amountField, ButtonBinding buttonBinding, ActionView actionView, View view1, TextView textView, TextView textView2, TextView textView3) {
    // The base class receives 4, the root view and the binding object. Each view argument is
    // stored in the field at the same position, and viewModel stays null until it is assigned.
    super(4, view, obj);
    this.buttonLayout = button;
    this.contentBinding = amountField;
    this.headerBinding = buttonBinding;
    this.progressBinding = actionView;
    this.divider = view1;
    this.tvTitle = textView;
    this.tvStartAlreadyRegistered = textView2;
    this.buttonLabel = textView3;
  }

}
