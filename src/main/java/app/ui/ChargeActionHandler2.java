/*
 * Turns one shared callback type into several charge-screen actions, picking the action by the
 * switchingField value fixed at construction. invoke is the entry point: for kind 6 it fills in an
 * alert-dialog builder with the charge-limit message, title and an OK button, and returns that
 * builder. For every other kind it casts its argument to a View, passes it to onViewClicked and
 * returns ActionEvent.instance. onViewClicked switches on the same field to act on the host
 * ChargeFragment: it opens the help URL, calls a fragment handler, selects a ChargeMethod2,
 * launches the point-detail screen for a result, or starts ChargeMenuActivity.
 */
package app.ui;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;
import android.view.View;

import androidx.camera.core.impl.MultiCallback;

import com.tortazo.vpoint.R;

public final class ChargeActionHandler2 extends FunctionBase implements SuspendFunction2 {
   public final int switchingField;
   public final ChargeFragment host;

   /**
    * host and switchingField are both final, so each instance performs the same single action for
    * its whole life.
    */
   public ChargeActionHandler2(ChargeFragment host, int switchingField) {
      super(1);
      this.switchingField = switchingField;
      this.host = host;
   }

   @Override
   public final Object invoke(Object value) {
      ActionEvent result = ActionEvent.instance;
      // Every case but 6 casts value to View, so a non-View argument there throws
      // ClassCastException before any fragment call is made.
      switch (this.switchingField) {
         case 0:
            onViewClicked((View) value);
            return result;
         case 1:
            onViewClicked((View) value);
            return result;
         case 2:
            onViewClicked((View) value);
            return result;
         case 3:
            onViewClicked((View) value);
            return result;
         case 4:
            onViewClicked((View) value);
            return result;
         case 5:
            onViewClicked((View) value);
            return result;
         case 6: {
            // The builder is filled in place and then returned, so the caller gets the same object
            // back with message, title and the OK button already set.
            AlertDialogBuilder builder = (AlertDialogBuilder) value;
            AppUtils.checkNotNullParameter(builder, "$this$showAlertDialog");
            String message = this.host.getResources().getString(R.string.anti_status_dialog_msg_charge_limit);
            DialogParams params = builder.params;
            params.message = message;
            builder.setPositiveButton(this.host.getResources().getString(R.string.generic_dialog_ok), new SimpleDialogClickListener(2));
            params.title = this.host.getResources().getString(R.string.anti_status_dialog_title_charge_limit_identification);
            return builder;
         }
         case 7:
            onViewClicked((View) value);
            return result;
         case 8:
            onViewClicked((View) value);
            return result;
         case 9:
            onViewClicked((View) value);
            return result;
         default:
            onViewClicked((View) value);
            return result;
      }
   }

   public final void onViewClicked(View view) {
      int kind = this.switchingField;
      ChargeFragment fragment = this.host;
      // This switch has no case 6, so kind 6 falls to the default branch here; invoke, however,
      // never sends kind 6 to this method.
      switch (kind) {
         case 0:
            // Each branch checks the view for null first, so a null argument fails before the
            // fragment is touched.
            AppUtils.checkNotNullParameter(view, "it");
            BaseFragment.openUrl(fragment, fragment.getStringResource(R.string.vpass_vpoint_charge_help_exchange_points_url));
            return;
         case 1: {
            AppUtils.checkNotNullParameter(view, "it");
            int marker = ChargeFragment.DEFAULT_INDEX;
            fragment.handleChargeStatus();
            return;
         }
         case 2: {
            AppUtils.checkNotNullParameter(view, "it");
            // Cases 2 to 5 differ only in the ChargeMethod2 constant passed to setChargeType; all
            // four pass true as the second argument.
            ChargeMethod2 method = ChargeMethod2.POINT_TRANSFER;
            int marker = ChargeFragment.DEFAULT_INDEX;
            fragment.setChargeType(method, true);
            return;
         }
         case 3: {
            AppUtils.checkNotNullParameter(view, "it");
            ChargeMethod2 method = ChargeMethod2.CREDIT_CARD;
            int marker = ChargeFragment.DEFAULT_INDEX;
            fragment.setChargeType(method, true);
            return;
         }
         case 4: {
            AppUtils.checkNotNullParameter(view, "it");
            ChargeMethod2 method = ChargeMethod2.BANK_ACCOUNT;
            int marker = ChargeFragment.DEFAULT_INDEX;
            fragment.setChargeType(method, true);
            return;
         }
         case 5: {
            AppUtils.checkNotNullParameter(view, "it");
            ChargeMethod2 method = ChargeMethod2.POINT_EXCHANGE;
            int marker = ChargeFragment.DEFAULT_INDEX;
            fragment.setChargeType(method, true);
            return;
         }
         case 7: {
            AppUtils.checkNotNullParameter(view, "it");
            // The event is recorded before the launch, so it is logged even if building or
            // launching the Intent throws.
            DisplayUtils.logEvent("vpoint_detail", null, "charge_vpoint");
            // Its result goes to the callback built from the fragment (a kind 17).
            ActivityResultLauncher launcher = fragment.pointDetailLauncher;
            // Fails at once if the fragment's pointDetailLauncher field is null, before
            // requireContext is called.
            AppUtils.checkNotNullExpressionValue(launcher, "registerForActivityResul\u2026  }\n                    }");
            launcher.launch(new Intent(fragment.requireContext(), PointDetailActivity.class));
            return;
         }
         // Cases 8 and 9 do the same thing: a plain startActivity, so unlike case 7 no result
         // comes back to the fragment.
         case 8:
            AppUtils.checkNotNullParameter(view, "it");
            fragment.startActivity(new Intent(fragment.requireContext(), ChargeMenuActivity.class));
            return;
         case 9:
            AppUtils.checkNotNullParameter(view, "it");
            fragment.startActivity(new Intent(fragment.requireContext(), ChargeMenuActivity.class));
            return;
         // Besides kind 10, this branch also catches 6, negative values and anything above 10.
         default: {
            AppUtils.checkNotNullParameter(view, "it");
            int marker = ChargeFragment.DEFAULT_INDEX;
            fragment.handleAction();
            return;
         }
      }
   }
}
