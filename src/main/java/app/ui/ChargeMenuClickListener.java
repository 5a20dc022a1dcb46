/*
 * Runs the click and dialog callbacks for the charge menu activity, picking one by an int kind.
 * invoke passes a View to handleClick for kinds 0 to 7. Each higher kind fills in the charge
 * timeout dialog instead and returns the builder. Click handlers either ask the activity's view
 * model to act, or show a network error when the matching charge channel is unavailable. Other
 * handlers open the home screen or restart verification behind a loading indicator.
 */
package app.ui;

import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.tortazo.vpoint.R;

/**
 * Kinds 0 to 7 are click handlers taking a View. Any other kind fills in the charge timeout dialog
 * and returns its builder instead of Unit.
 */
public final class ChargeMenuClickListener extends FunctionBase implements Transformer5 {
    /**
     * Kinds come in pairs that behave alike: 0/1 credit charge, 2/3 bank charge and 4/5 condition
     * click. Kind 6 opens home, kind 7 restarts verification, and any value of 8 or more builds
     * the dialog.
     */
    public final int kind;
    public final ChargeMenuActivity activity;

    public ChargeMenuClickListener(ChargeMenuActivity activity, int kind) {
        // The value 1 passed to super is the number of arguments that invoke takes.
        super(1);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch(this.kind) {
        case 0:
            this.handleClick((View)value);
            break;
        case 1:
            this.handleClick((View)value);
            break;
        case 2:
            this.handleClick((View)value);
            break;
        case 3:
            this.handleClick((View)value);
            break;
        case 4:
            this.handleClick((View)value);
            break;
        case 5:
            this.handleClick((View)value);
            break;
        case 6:
            this.handleClick((View)value);
            break;
        case 7:
            this.handleClick((View)value);
            break;
        // Only kinds of 8 or more get here. The argument must be an AlertDialogBuilder, and the
        // method returns that builder instead of Unit.
        default:
            AlertDialogBuilder builder = (AlertDialogBuilder)value;
            NullChecks.checkNotNullParameter(builder, "$this$showAlertDialog");
            Context context = this.activity;
            String title = context.getString(R.string.charge_timeout_dialog_title);
            DialogParams params = builder.params;
            params.title = title;
            params.message = context.getString(R.string.charge_timeout_dialog_message);
            // The OK button only dismisses the dialog. The help button gets a DialogClickAction
            // that is bound to this activity as its context.
            builder.setNeutralButton(context.getString(R.string.generic_dialog_ok), new SimpleDialogClickListener(19));
            builder.setNegativeButton(context.getString(R.string.charge_timeout_dialog_help_button),
                    new DialogClickAction(context, 3));
            return builder;
        }

        return unit;
    }

    /**
     * invoke calls this only for kinds 0 to 7, so the default branch here is reached only by kind
     * 7 through that path.
     */
    public final void handleClick(View it) {
        int kind = this.kind;
        ChargeMenuActivity activity = this.activity;
        BaseViewModel viewModel;
        switch (kind) {
        case 0:
            NullChecks.checkNotNullParameter(it, "it");
            // The charge is requested only when credit charge is available. Otherwise the user
            // sees a network error and the view model is never touched.
            if (SettingsRepository.isAvailableCreditCharge()) {
                viewModel = activity.viewModel;
                // viewModel is set after construction, so reading it too early throws through the
                // helper. The throw null that follows is never reached; it only ends the branch.
                if (viewModel == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                viewModel.requestCharge();
            } else {
                activity.showNetworkError();
            }
            break;
        case 1:
            NullChecks.checkNotNullParameter(it, "it");
            if (SettingsRepository.isAvailableCreditCharge()) {
                viewModel = activity.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                viewModel.requestCharge();
            } else {
                activity.showNetworkError();
            }
            break;
        case 2:
            NullChecks.checkNotNullParameter(it, "it");
            // The bank charge branch asks the view model to fetch charge data instead of
            // requesting a charge, and it has its own availability check.
            if (SettingsRepository.isAvailableBankCharge()) {
                viewModel = activity.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                viewModel.fetchChargeData();
            } else {
                activity.showNetworkError();
            }
            break;
        case 3:
            NullChecks.checkNotNullParameter(it, "it");
            if (SettingsRepository.isAvailableBankCharge()) {
                viewModel = activity.viewModel;
                if (viewModel == null) {
                    NullChecks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                viewModel.fetchChargeData();
            } else {
                activity.showNetworkError();
            }
            break;
        case 4:
            NullChecks.checkNotNullParameter(it, "it");
            ChargeMenuActivity.handleConditionClick(activity, it);
            break;
        case 5:
            NullChecks.checkNotNullParameter(it, "it");
            ChargeMenuActivity.handleConditionClick(activity, it);
            break;
        case 6:
            NullChecks.checkNotNullParameter(it, "it");
            Intent intent = new Intent(activity, HomeActivity.class);
            // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing HomeActivity is brought
            // to the top instead of stacking a new one.
            intent.addFlags(67108864);
            // The extras ask the home screen for fragment 2 with a credit charge request.
            intent.putExtra("requested_fragment", 2);
            intent.putExtra("requestCreditCharge", true);
            activity.startActivity(intent);
            break;
        default:
            NullChecks.checkNotNullParameter(it, "it");
            // Any earlier loading helper restores its view first, so indicators do not stack when
            // the button is tapped again.
            ViewSwapper helper = activity.helper;
            if (helper != null) {
                helper.restoreView();
            }

            VpointLinkageMenuBinding binding = activity.binding;
            if (binding == null) {
                NullChecks.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            LoadingIndicatorBuilder indicatorBuilder = new LoadingIndicatorBuilder(binding.headerTitle);
            indicatorBuilder.layoutId = R.layout.activity_charge_menu_auto_charge_loading;
            // prepare() must run before build(). The helper that build() returns is stored so the
            // next tap can restore the header.
            indicatorBuilder.prepare();
            activity.helper = indicatorBuilder.build();
            viewModel = activity.viewModel;
            if (viewModel == null) {
                NullChecks.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }

            // Verification starts only after the indicator is shown, with both flags set to false.
            viewModel.startVerification(false, false);
        }

    }
}
