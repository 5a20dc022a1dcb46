/*
 * Turns one observed value into changes on a PhoneUpdateSmsVerificationFragment's binding, with
 * the step fixed at construction choosing the change. Step 0 passes a String to
 * showSentCodeMessage. Step 1 on true shows promoItem with an error-coloured viewModel.errorDetail
 * message, focuses webView and shows the keyboard, and on false hides promoItem. Step 2 clears
 * webView's text, step 3 on true shows the resent-code string in the accent colour and refocuses,
 * and step 4 on true clears the text. Any other step sets btnNfcSetting's enabled state.
 */
package app.ui;

import android.text.Editable;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.tortazo.vpoint.R;

/**
 * SMS認証画面Fragmentの監視値の変化を処理するクラス
 */
public final class ResultDispatcher implements ResultCallback6 {

    public final PhoneUpdateSmsVerificationFragment owner;
    /**
     * Fixes both the branch onResult takes and the type the value is cast to: String for 0,
     * Boolean for 1, 3, 4 and any other step, and the value is unused for 2.
     */
    public final int step;

    public ResultDispatcher(PhoneUpdateSmsVerificationFragment owner, int step) {
        this.step = step;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object t) {

        PhoneUpdateSmsVerificationFragment owner = this.owner;
        switch (step) {
            case 0:
                String str = (String) t;
                owner.showSentCodeMessage(str);
                break;
            case 1:
                Boolean show = (Boolean) t;
                // Unboxing a null value here, and in the later Boolean steps, throws
                // NullPointerException.
                if (show.booleanValue()) {
                    GpaySetupBinding gpaySignInBinding2 = owner.binding;
                    // Every binding or viewModel read below has this shape: a null field is
                    // reported through RuntimeChecks, and if that call returns, the local stays
                    // null and the next member access fails.
                    if (gpaySignInBinding2 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        gpaySignInBinding2 = null;
                    }
                    gpaySignInBinding2.promoItem.setVisibility(View.VISIBLE);
                    PointLinkageViewModel viewModel = owner.viewModel;
                    if (viewModel == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
                        viewModel = null;
                    }
                    owner.setMessageWithColor(R.color.text_error, viewModel.errorDetail);
                    GpaySetupBinding binding5 = owner.binding;
                    if (binding5 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        binding5 = null;
                    }
                    binding5.webView.requestFocus();
                    // The keyboard is shown only while the fragment has an activity; both returns
                    // skip the hide step below, which runs only for false.
                    FragmentActivity fragmentActivity = owner.getActivity();
                    if (fragmentActivity != null) {
                        AppUtils.showKeyboard(fragmentActivity);
                        return;
                    }
                    return;
                }
                GpaySetupBinding gpaySignInBinding3 = owner.binding;
                if (gpaySignInBinding3 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    gpaySignInBinding3 = null;
                }
                gpaySignInBinding3.promoItem.setVisibility(View.GONE);
                break;
            case 2:
                GpaySetupBinding binding11 = owner.binding;
                if (binding11 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    binding11 = null;
                }
                // Clears the webView's editable text in place; a null Editable is skipped.
                Editable text2 = binding11.webView.getEditableText();
                if (text2 != null) {
                    text2.clear();
                }
                break;
            case 3:
                Boolean bool5 = (Boolean) t;
                // False leaves the message, focus and keyboard unchanged.
                if (bool5) {
                    String string = owner.getString(R.string.authentication_code_resent);
                    owner.setMessageWithColor(R.color.colorAccent, string);
                    GpaySetupBinding binding = owner.binding;
                    if (binding == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        binding = null;
                    }
                    binding.webView.requestFocus();
                    FragmentActivity fragmentActivity2 = owner.getActivity();
                    if (fragmentActivity2 != null) {
                        AppUtils.showKeyboard(fragmentActivity2);
                    }
                }
                break;
            case 4:
                Boolean result = (Boolean) t;
                // Clears the input only on true; false does nothing.
                if (result) {
                    GpaySetupBinding gpaySignInBinding4 = owner.binding;
                    if (gpaySignInBinding4 == null) {
                        RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                        gpaySignInBinding4 = null;
                    }
                    Editable text4 = gpaySignInBinding4.webView.getEditableText();
                    if (text4 != null) {
                        text4.clear();
                    }
                }
                return;
            default:
                // Any step above 4, or a negative one, enables btnNfcSetting on true and disables
                // it on false.
                Boolean result2 = (Boolean) t;
                GpaySetupBinding gpaySignInBinding5 = owner.binding;
                if (gpaySignInBinding5 == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    gpaySignInBinding5 = null;
                }
                gpaySignInBinding5.btnNfcSetting.setEnabled(result2);
                return;
        }
    }

}
