package app.ui;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The "verify identity another way" link of MyNumberReadingFragment's NFC description (kind 2):
 * the reading flow's session is cleared and the screen closes with result 1005, on which the
 * caller (ChargeEkycFragment) offers the other identification methods.
 */
public final class LinkClickHandler implements Function0<Unit> {
    public final MyNumberReadingFragment fragment;
    public final int kind;

    public LinkClickHandler(MyNumberReadingFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Unit invoke() {
        FlowViewModel viewModel = fragment.viewModel;
        if (viewModel == null) {
            RuntimeChecks.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.clearSession();
        FragmentActivity activity = fragment.requireActivity();
        activity.setResult(1005);
        activity.finish();
        return Unit.INSTANCE;
    }
}
