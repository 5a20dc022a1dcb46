/*
 * One focus listener shared by three screens, with kind choosing the behavior: 0 for
 * BaseChargeFragment, 1 for GiftCodeInputFragment2 and any other value for
 * TransactionStatementDialog. owner is cast to the type for its kind, so a mismatched pair throws
 * ClassCastException. Each branch turns a focus change into LiveData updates and shows or hides
 * the soft keyboard.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.TimeZone;
import androidx.fragment.app.FragmentActivity;

public final class FocusHandler implements View.OnFocusChangeListener {
    /**
     * kind and owner must be paired: kind picks the branch, and that branch casts owner to one
     * fragment type.
     */
    public final int kind;
    public final Fragment owner;

    public FocusHandler(Fragment animatedView, int i) {
        this.kind = i;
        this.owner = animatedView;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean z) {
        switch (this.kind) {
            case 0:
                BaseChargeFragment baseChargeFragment = (BaseChargeFragment) this.owner;
                int i = BaseChargeFragment.DEFAULT_CHARGE_TYPE;
                Intrinsics.checkNotNullParameter(baseChargeFragment, "");
                // Gaining focus sets focusLiveData to true and opens the keyboard unless isWaiting
                // is set. Losing focus sets it to false and hides the keyboard for the fragment's
                // edit text. The cast assumes the charge card view model is a
                // ChargeSectionViewModel.
                if (z) {
                    baseChargeFragment.getViewModel().focusLiveData.setValue(true);
                    ChargeCardViewModel chargeCardViewModel = baseChargeFragment.getChargeCardViewModel();
                    if (!((ChargeSectionViewModel) chargeCardViewModel).isWaiting) {
                        FragmentActivity requireActivity = baseChargeFragment.requireActivity();
                        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
                        Intrinsics.showKeyboard(requireActivity);
                        return;
                    }
                    return;
                }
                baseChargeFragment.getViewModel().focusLiveData.setValue(false);
                Intrinsics.hideKeyboard(baseChargeFragment.getEditText());
                return;
            case 1:
                GiftCodeInputFragment2 giftCodeInputFragment22 = (GiftCodeInputFragment2) this.owner;
                int i2 = GiftCodeInputFragment2.NO_FLAG;
                Intrinsics.checkNotNullParameter(giftCodeInputFragment22, "");
                ChargeCardViewModel chargeCardViewModel22 = giftCodeInputFragment22.viewModel;
                if (chargeCardViewModel22 != null) {
                    Intrinsics.checkNotNullExpressionValue(view, "");
                    // Only the gift number input is handled; focus changes on other views do
                    // nothing.
                    if (view.getId() == R.id.input_gift_number) {
                        LiveValue mutableLiveData = chargeCardViewModel22.isPollingComplete;
                        String str = (String) mutableLiveData.getValue();
                        // Every focus change first normalizes the current text by removing spaces
                        // and formatting it again with formatContractNumber.
                        if (str != null) {
                            TimeZone timeZone = AppUtilsKt.JAPAN_TIME_ZONE;
                            mutableLiveData.setValue(AppUtilsKt.formatContractNumber(StringUtils.replace(str, " ", "")));
                        }
                        // A focus loss while isPollingActive clears that flag, hides the keyboard
                        // and skips the keypad and color updates.
                        if (!z && chargeCardViewModel22.isPollingActive) {
                            chargeCardViewModel22.isPollingActive = false;
                            Intrinsics.hideKeyboard(view);
                            return;
                        }
                        chargeCardViewModel22.isKeypadEnabled.postValue(Boolean.valueOf(z));
                        String str2 = (String) mutableLiveData.getValue();
                        String replace = "";
                        if (str2 != null) {
                            replace = StringUtils.replace(str2, " ", "");
                        }
                        LiveValue mutableLiveData2 = chargeCardViewModel22.chargeResult2;
                        if (z) {
                            mutableLiveData2.postValue(view.getContext().getDrawable(R.color.colorAccent));
                            return;
                        }
                        // On focus loss, text with spaces removed that is empty or exactly 20
                        // chars gets gray, and any other length gets text_error; for example "1234
                        // 5678" has 8 chars and gets the error color. Gaining focus always gets
                        // colorAccent.
                        if ((replace.length() == 0) || replace.length() == 20) {
                            mutableLiveData2.postValue(view.getContext().getDrawable(R.color.gray));
                        } else {
                            mutableLiveData2.postValue(view.getContext().getDrawable(R.color.text_error));
                        }
                        Intrinsics.hideKeyboard(view);
                        return;
                    }
                    return;
                }
                // A null viewModel throws here; the throw null only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            default:
                // Covers every kind other than 0 and 1. It acts only on focus loss, clearing the
                // search focus when the field is empty and hiding the keyboard.
                TransactionStatementDialog transactionStatementDialog2 = (TransactionStatementDialog) this.owner;
                int i4 = TransactionStatementDialog.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(transactionStatementDialog2, "");
                if (z) {
                    return;
                }
                transactionStatementDialog2.clearSearchFocusIfEmpty();
                Intrinsics.checkNotNullExpressionValue(view, "view");
                Intrinsics.hideKeyboard(view);
                return;
        }
    }
}
