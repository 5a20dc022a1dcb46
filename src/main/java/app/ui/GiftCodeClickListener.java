package app.ui;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click action of the gift code input screen: kind 0 (the accept button) sends the code, kind 1
 * (the input row) asks for the keypad, which focuses the code field and opens the keyboard, kind 2
 * (the scan switch) turns the gift code screen to scanning (GiftChargeFragment, StateObserver2 kind 1).
 */
public final class GiftCodeClickListener implements Function1<View, Unit> {
    public final GiftCodeInputFragment2 fragment;
    public final int kind;

    public GiftCodeClickListener(GiftCodeInputFragment2 fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        AppUtils.checkNotNullParameter(view, "it");
        if (this.kind == 0) {
            this.fragment.submitCode();
        } else if (this.kind == 2) {
            this.fragment.sharedViewModel.setInputMode(InputMode.BARCODE);
        } else {
            ChargeCardViewModel viewModel = this.fragment.viewModel;
            if (viewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.showKeypad.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
