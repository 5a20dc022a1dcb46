/*
 * Shows and edits two numeric amounts taken from an auto-charge condition's autoChargeThreshold
 * and autoChargeValue. onCreateView inflates the layout into binding, and onViewCreated gives each
 * of the two rows a click listener, told apart by index 0 or 1, before filling both indicators
 * from the current condition. setAutoChargeCondition can push a condition at any time, but the
 * texts refresh at once only if the binding already exists; otherwise onViewCreated fills them.
 * showAmountDialog opens the entry dialog and routes its result back through an AmountCallback
 * bound to the fragment.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.tortazo.vpoint.R;

import java.util.Arrays;
import java.util.Locale;

public final class AutoChargeBelowBalanceFragment extends BaseFragment implements AutoChargeConditionListener  {
   public String label;
   /**
    * Null until onCreateView runs. Each use re-reads the field and checks it, and
    * setAutoChargeCondition uses its nullness to tell whether a view exists yet.
    */
   public ButtonRowBinding binding;
   /**
    * Must be set through setAutoChargeCondition before the view is created, because onViewCreated
    * ends in updateAmountTexts, which rejects an unset condition through RuntimeChecks.
    */
   public AutoChargeCondition autoChargeSettingCondition;

   /**
    * Static helper that opens the amount entry dialog with the given mode and initial amount text.
    * Results go back through an AmountCallback built with this fragment and argument 0, and the
    * dialog is attached to the fragment's child manager under the dialog class's simple name.
    */
   public static final void showAmountDialog(AutoChargeBelowBalanceFragment fragment, int mode, String amount) {
      AmountInputDialog dialog = new AmountInputDialog(mode, amount, new AmountCallback(fragment, 0));
      androidx.fragment.app.FragmentManager childFragmentManager = fragment.getChildFragmentManager();
      RuntimeChecks.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
      dialog.show(childFragmentManager, AmountInputDialog.class.getSimpleName());
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(inflater, "inflater");
      BindingComponent defaultComponent = BindingDefaults.defaultComponent;
      // Inflates with attachToParent false, because the framework itself adds the returned root to
      // container; the binding is cached for later lookups.
      this.binding = (ButtonRowBinding)BindingInflater.inflate(inflater, R.layout.fragment_auto_charge_setting_below_balance, container, false, R.layout.fragment_auto_charge_setting_below_balance, "inflate(\n            inf\u2026          false\n        )");
      return this.binding.root;
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      RuntimeChecks.checkNotNullParameter(view, "view");
      super.onViewCreated(view, savedInstanceState);
      ButtonRowBinding currentBinding = this.binding;
      if (currentBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
      }

      HeaderView amountView = currentBinding.clBelowAmount;
      RuntimeChecks.checkNotNullExpressionValue(amountView, "binding.clBelowAmount");
      // Both rows use the same listener class; the second argument, 0 here and 1 below, is the
      // only thing that distinguishes them.
      AppUtils.setClickListener(amountView, new AutoChargeClickListener(this, 0));
      currentBinding = this.binding;
      if (currentBinding == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("binding");
      }

      amountView = currentBinding.clChargeAmount;
      RuntimeChecks.checkNotNullExpressionValue(amountView, "binding.clChargeAmount");
      AppUtils.setClickListener(amountView, new AutoChargeClickListener(this, 1));
      this.updateAmountTexts();
   }

   @Override
   public final void setAutoChargeCondition(AutoChargeCondition prepaidAutoChargeCondition) {
      RuntimeChecks.checkNotNullParameter(prepaidAutoChargeCondition, "prepaidAutoChargeCondition");
      this.autoChargeSettingCondition = prepaidAutoChargeCondition;
      // A condition may arrive before onCreateView; in that case the texts are left for
      // onViewCreated to fill.
      if (this.binding != null) {
         this.updateAmountTexts();
      }
   }

   // Shows the configured amounts, or the defaults when no condition is set up yet.
   public final void updateAmountTexts() {
      AutoChargeCondition condition = this.autoChargeSettingCondition;
      if (condition == null) {
         RuntimeChecks.throwUninitializedPropertyAccessException("autoChargeSettingCondition");
      }

      if (!condition.isAmountCondition()) {
         ButtonRowBinding currentBinding = this.binding;
         if (currentBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         }

         // %,d groups digits with commas in Locale.US, e.g. 3000 becomes "3,000", which the
         // amount dialog and the save strip.
         String format = "%,d";
         Object[] args = new Object[]{Integer.valueOf(Integer.parseInt("1000"))};
         String text = String.format(Locale.US, format, Arrays.copyOf(args, args.length));
         RuntimeChecks.checkNotNullExpressionValue(text, "format(format, *args)");
         currentBinding.firstIndicator.setText(text);
         currentBinding = this.binding;
         if (currentBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         }

         format = "%,d";
         args = new Object[]{Integer.valueOf(Integer.parseInt("3000"))};
         text = String.format(Locale.US, format, Arrays.copyOf(args, args.length));
         RuntimeChecks.checkNotNullExpressionValue(text, "format(format, *args)");
         currentBinding.secondIndicator.setText(text);
      } else {
         ButtonRowBinding currentBinding = this.binding;
         if (currentBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         }

         String format = "%,d";
         // Both amounts are stored as strings and parsed with Integer.parseInt, so a value that
         // already holds grouping commas or non-digits throws NumberFormatException; for example
         // "5000" is shown as "5,000".
         Object[] args = new Object[]{Integer.valueOf(Integer.parseInt(condition.autoChargeThreshold))};
         String text = String.format(Locale.US, format, Arrays.copyOf(args, args.length));
         RuntimeChecks.checkNotNullExpressionValue(text, "format(format, *args)");
         currentBinding.firstIndicator.setText(text);
         currentBinding = this.binding;
         if (currentBinding == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("binding");
         }

         format = "%,d";
         args = new Object[]{Integer.valueOf(Integer.parseInt(condition.autoChargeValue))};
         text = String.format(Locale.US, format, Arrays.copyOf(args, args.length));
         RuntimeChecks.checkNotNullExpressionValue(text, "format(format, *args)");
         currentBinding.secondIndicator.setText(text);
      }

   }
}
