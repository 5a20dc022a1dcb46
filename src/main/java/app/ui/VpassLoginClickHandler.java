/*
 * A single function object serves many handlers on one activity and picks its behavior by the
 * index fixed at construction. invoke sends indexes 0 and 1 to buildDialog, which fills an alert
 * dialog builder and returns it. Every other index goes to onClick for a view, and invoke returns
 * Unit. Each path reads the activity's view model or binding and reports through
 * throwUninitialized when that field is still null.
 */
package app.ui;

import kotlin.Unit;

import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.tortazo.vpoint.R;
import com.tortazo.vpoint.ui.vpass.VpassLoginViewModel;

public final class VpassLoginClickHandler extends LambdaBase implements SingleArgFunction {

    public final BaseActivity2 owner;
    /**
     * Indexes 0 and 1 expect an AlertDialogBuilder argument and all others a View; the wrong type
     * fails at the cast in invoke.
     */
    public final int index;

    public VpassLoginClickHandler(BaseActivity2 baseActivity2, int i) {
        super(1);
        this.index = i;
        this.owner = baseActivity2;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (index) {
            case 0:
                return buildDialog((AlertDialogBuilder) obj);
            case 1:
                return buildDialog((AlertDialogBuilder) obj);
            case 2:
                onClick((View) obj);
                return unit;
            case 3:
                onClick((View) obj);
                return unit;
            case 4:
                onClick((View) obj);
                return unit;
            case 5:
                onClick((View) obj);
                return unit;
            case 6:
                onClick((View) obj);
                return unit;
            default:
                onClick((View) obj);
                return unit;
        }
    }



    /**
     * Index 0 builds the network error dialog, and every other index, including 1, builds the
     * generic error dialog.
     */
    public final Object buildDialog(AlertDialogBuilder alertDialogBuilder) {
        AlertDialogBuilder alertDialogBuilder2;
        BaseActivity2 activity;
        switch (index) {
            default:
                alertDialogBuilder2 = alertDialogBuilder;
                // The generic dialog uses a string-resource title and the view model's errorText
                // as its message, and its OK button gets AlertClickListener variant 3.
                AppHelpers.checkNotNullParameter(alertDialogBuilder2, "$this$showAlertDialog");
                alertDialogBuilder2.setTitle(R.string.generic_error_dialog_title);
                activity = owner;
                PointLinkageViewModel pointLinkageViewModel = activity.viewModel;
                if (pointLinkageViewModel != null) {
                    String str = pointLinkageViewModel.errorText;

                    alertDialogBuilder2.params.message = str;
                    alertDialogBuilder2.setPositiveButton(R.string.generic_dialog_ok, new AlertClickListener(activity, 3));
                    return alertDialogBuilder2;
                } else {
                    // If throwUninitialized returns, throw null still ends this path with an
                    // exception, so no builder is returned without a message.
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }

            case 0:
                alertDialogBuilder2 = alertDialogBuilder;
                activity = owner;
                AppHelpers.checkNotNullParameter(alertDialogBuilder2, "$this$showAlertDialog");
                String text = activity.getResources().getString(R.string.network_common_error_dialog_title);
                alertDialogBuilder2.params.title = text;
                VpassLoginViewModel vpassLoginViewModel = activity.viewModel;
                if (vpassLoginViewModel != null) {

                    // String.valueOf turns a null error message into the text "null" instead of
                    // failing.
                    alertDialogBuilder2.params.message = String.valueOf((Object) vpassLoginViewModel.errorMessage.getValue());
                    alertDialogBuilder2.setPositiveButton(activity.getResources().getString(R.string.generic_dialog_ok), new AlertClickListener(activity, 0));
                    // Only the network dialog has a cancel button, wired to
                    // SimpleDialogClickListener variant 26; its OK button uses AlertClickListener
                    // variant 0.
                    alertDialogBuilder2.setNegativeButton(activity.getResources().getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(26));
                    return alertDialogBuilder2;
                } else {
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }
        }
    }



    public final void onClick(View view) {

        switch (index) {

            case 2: {
                AppHelpers.checkNotNullParameter(view, "it");
                // toggles password visibility
                BaseActivity2 activity = owner;
                VpassLoginBinding vpassLoginBinding = activity.binding;
                if (vpassLoginBinding != null) {
                    ButtonBinding buttonBinding = vpassLoginBinding.passwordBinding;
                    AppHelpers.checkNotNullExpressionValue(buttonBinding, "binding.etPassword");
                    // The passwordVisible flag is flipped only after the field and its label are
                    // both updated. A visible password is masked again and the label set to show;
                    // a hidden one is unmasked and the label set to hide.
                    if (activity.passwordVisible) {
                        buttonBinding.setTransformationMethod(new PasswordTransformationMethod());
                        // Keeps the caret at the end of the text after the transformation changes.
                        buttonBinding.setSelection(buttonBinding.length());
                        VpassLoginBinding vpassLoginBinding2 = activity.binding;
                        if (vpassLoginBinding2 != null) {
                            vpassLoginBinding2.headerBinding.setText(activity.getResources().getString(R.string.show));
                            activity.passwordVisible ^= true;
                            return;
                        } else {
                            AppHelpers.throwUninitialized("binding");
                            throw null;
                        }

                    } else {

                        buttonBinding.setTransformationMethod(null);
                        buttonBinding.setSelection(buttonBinding.length());
                        VpassLoginBinding vpassLoginBinding3 = activity.binding;
                        if (vpassLoginBinding3 != null) {
                            vpassLoginBinding3.headerBinding.setText(activity.getResources().getString(R.string.hide));
                            activity.passwordVisible ^= true;
                            return;
                        }

                        AppHelpers.throwUninitialized("binding");
                        throw null;
                    }
                }
                AppHelpers.throwUninitialized("binding");
                throw null;
            }
            case 3: {
                AppHelpers.checkNotNullParameter(view, "it");
                VpassLoginViewModel vpassLoginViewModel = owner.viewModel;
                if (vpassLoginViewModel != null) {
                    // Opens the guide page for some cards being ineligible or for cards not being
                    // eligible, depending on the view model flag.
                    if (vpassLoginViewModel.isSomeCardsNotEligible) {
                        owner.openUrl(owner.getVpassUrl(R.string.vpass_login_card_guide_some_cards_are_not_eligible));
                        return;
                    } else {
                        owner.openUrl(owner.getVpassUrl(R.string.vpass_login_card_guide_not_eligible));
                        return;
                    }
                }
                AppHelpers.throwUninitialized("viewModel");
                throw null;
            }
            case 4:
                AppHelpers.checkNotNullParameter(view, "it");
                // Indexes 4 and 5 only open fixed Vpass pages, built from string resources by
                // getVpassUrl.
                owner.openUrl(owner.getVpassUrl(R.string.vpass_login_id_password_forgot_url));
                return;
            case 5:
                AppHelpers.checkNotNullParameter(view, "it");
                owner.openUrl(owner.getVpassUrl(R.string.vpass_login_registration_guide_url));
                return;
            case 6: {
                AppHelpers.checkNotNullParameter(view, "it");
                VpassLoginViewModel vpassLoginViewModel2 = owner.viewModel;
                if (vpassLoginViewModel2 != null) {
                    // VpassLoginJob is launched on the application's scope, not the activity's,
                    // through the view model cast to PointLinkageViewModel.
                    AppHelpers.launch(((PointLinkageViewModel) vpassLoginViewModel2).application.getScope(), null, new VpassLoginJob(vpassLoginViewModel2, null), 3);
                    return;
                } else {
                    AppHelpers.throwUninitialized("viewModel");
                    throw null;
                }
            }
            default: {
                AppHelpers.checkNotNullParameter(view, "it");
                // The default case hides the keyboard, then clears focus from the login and
                // password fields, reading binding again before each use.
                AppHelpers.hideKeyboard(view);
                VpassLoginBinding vpassLoginBinding = owner.binding;
                if (vpassLoginBinding != null) {
                    vpassLoginBinding.loginSwitchBinding.clearFocus();
                    VpassLoginBinding vpassLoginBinding2 = owner.binding;
                    if (vpassLoginBinding2 != null) {
                        vpassLoginBinding2.passwordBinding.clearFocus();
                        return;
                    }
                    AppHelpers.throwUninitialized("binding");
                    throw null;
                }
                AppHelpers.throwUninitialized("binding");
                throw null;
            }
        }
    }
}
