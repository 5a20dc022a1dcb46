package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import kotlin.Unit;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The two buttons of the eKYC confirmation step, by kind: 0 (edit) goes back to the user info
 * input, whose view model still holds the entries; 1 (submit) sends them for the eKYC URL
 * (prepaidEkyc), which the confirmation then offers to open in the browser.
 */
public final class EkycConfirmationClickHandler extends LambdaBase implements SingleArgFunction {
    public final EkycConfirmationFragment fragment;
    public final int kind;

    public EkycConfirmationClickHandler(EkycConfirmationFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object view) {
        AppUtils.checkNotNullParameter((View) view, "it");
        if (this.kind == 0) {
            FragmentActivity activity = fragment.getActivity();
            if (activity instanceof EkycActivity) {
                ((EkycActivity) activity).showFragment(new EkycUserInfoInputFragment());
            }
        } else {
            PrepaidCardViewModel viewModel = fragment.viewModel;
            if (viewModel == null) {
                AppUtils.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            BuildersKt.launch(viewModel.application.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                    (scope, continuation) -> PrepaidEkycCoroutineKt.prepaidEkyc(viewModel, scope, continuation));
        }
        return Unit.INSTANCE;
    }
}
