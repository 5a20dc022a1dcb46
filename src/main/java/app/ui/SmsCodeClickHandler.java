/*
 * Implements one function object whose type field picks its behavior. Types 0 and 1 pass a clicked
 * View to onSmsButtonClick and return ActionEvent.instance. Any other type treats the argument as
 * an alert dialog builder, gives it the maintenance message and an OK button, and returns that
 * builder. In onSmsButtonClick, type 0 stores a help address in the shared view model and flags
 * success. Any other type shows loading, maps the shared SMS auth context to a resend mode and
 * launches a resend task.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.measurement.a;
import com.tortazo.vpoint.R;
import com.tortazo.vpoint.common.BadImplementationException;
import com.tortazo.vpoint.service.data.remote.app.request.SmsCodeRequest;

public final class SmsCodeClickHandler extends FunctionBase implements Transformer5 {

    /**
     * Read by both invoke and onSmsButtonClick; only 0 reaches the help branch of
     * onSmsButtonClick.
     */
    public final int type;

    public final SmsVerificationFragment fragment;

    public SmsCodeClickHandler(SmsVerificationFragment smsVerificationFragment, int i) {
        super(1);
        this.type = i;
        this.fragment = smsVerificationFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both click branches return this same instance; only the dialog branch returns its
        // argument instead.
        ActionEvent done = ActionEvent.instance;
        switch (this.type) {
            case 0:
                onSmsButtonClick((View) obj);
                return done;
            case 1:
                onSmsButtonClick((View) obj);
                return done;
            default:
                AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) obj;
                RuntimeSupport.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
                alertDialogBuilder.setMessage(R.string.maintenance_text);
                alertDialogBuilder.setPositiveButton(R.string.generic_dialog_ok,
                        new FragmentActionListener(this.fragment, 1));
                return alertDialogBuilder;
        }
    }

    public final void onSmsButtonClick(View view) {
        // Any throwable from either branch is passed on unchanged through rethrow, without being
        // wrapped.
        try {
            SmsVerificationFragment smsVerificationFragment = this.fragment;
            switch (this.type) {
                case 0: {
                    // Opens the SMS help page.
                    RuntimeSupport.checkNotNullParameter(view, "it");
                    SmsAuthViewModel smsAuthViewModel = smsVerificationFragment.sharedViewModel;
                    if (smsAuthViewModel == null) {
                        // Throwing here means the URL code never runs against an unset view model.
                        RuntimeSupport.throwUninitializedProperty("sharedViewModel");
                        throw null;
                    }
                    Context context = smsAuthViewModel.application;
                    // The value a.j builds from the two string resources is stored in authToken
                    // before successState is set to true.
                    smsAuthViewModel.authToken = a.j(context.getString(R.string.vpass_base_url),
                            context.getString(R.string.vpass_vpoint_sms_help_url));
                    smsAuthViewModel.successState.update(Boolean.TRUE);
                    return;
                }
                default: {
                    // Requests the SMS code again in the mode that matches the current auth context.
                    RuntimeSupport.checkNotNullParameter(view, "it");
                    StateViewModel stateViewModel = smsVerificationFragment.viewModel;
                    if (stateViewModel == null) {
                        RuntimeSupport.throwUninitializedProperty("viewModel");
                        throw null;
                    }
                    stateViewModel.loadingState.update(Boolean.TRUE);
                    SmsAuthViewModel sharedViewModel = stateViewModel.repository;
                    if (sharedViewModel == null) {
                        RuntimeSupport.throwUninitializedProperty("sharedViewModel");
                        throw null;
                    }
                    String authContext = sharedViewModel.getSmsAuthContext();
                    SmsCodeRequest.Mode mode;
                    // Each known context maps to its own resend mode, so "refresh" gives
                    // M04_RESEND_REQ_IN_REFRESH_EXP. Any other string throws
                    // BadImplementationException with the value appended. A null context throws
                    // NullPointerException, as a Java string switch does.
                    switch (authContext) {
                        case "transition":
                            mode = SmsCodeRequest.Mode.M02_RESEND_REQ_IN_ACC_TRANSITION;
                            break;
                        case "change":
                            mode = SmsCodeRequest.Mode.M06_RESEND_REQ_IN_PHONE_NUM_CHANGE;
                            break;
                        case "first":
                            mode = SmsCodeRequest.Mode.M01_RESEND_REQ_IN_FIRST_ACTIVATION;
                            break;
                        case "refresh":
                            mode = SmsCodeRequest.Mode.M04_RESEND_REQ_IN_REFRESH_EXP;
                            break;
                        default:
                            throw new BadImplementationException(
                                    "SMS auth context is unexpected value ".concat(authContext));
                    }
                    // The same repository field is read and null-checked a second time before its
                    // code is taken.
                    SmsAuthViewModel repository = stateViewModel.repository;
                    if (repository == null) {
                        RuntimeSupport.throwUninitializedProperty("sharedViewModel");
                        throw null;
                    }
                    String authCode = repository.authCode;
                    // With no stored authCode no task is launched and the method simply returns.
                    if (authCode != null) {
                        // The resend task is launched on the scope taken from the view model's
                        // application, not on one tied to the fragment.
                        RuntimeSupport.launch(stateViewModel.application.getScope(), null,
                                new ResendSmsCodeTask(stateViewModel, authCode, mode, null), 3);
                    }
                    return;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The unchecked cast to T lets any throwable, checked ones included, escape a method with no
     * throws clause. The RuntimeException return type exists only so that callers can write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
