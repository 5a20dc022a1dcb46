/*
 * Builds an error alert for the home screen. It fills the dialog builder's title and message from
 * the view model's error fields, adds an OK button, and can also add a cancel button.
 */
package app.ui;

import com.tortazo.vpoint.R;

public final class AlertDialogAction extends FunctionBase implements Transformer5 {

    public final HomeActivity fragment;
    public final boolean showCancel;

    public AlertDialogAction(HomeActivity homeActivity, boolean showCancel) {
        super(1);
        this.fragment = homeActivity;
        this.showCancel = showCancel;
    }

    @Override
    public final Object invoke(Object o) {
        AlertDialogBuilder alertDialogBuilder = (AlertDialogBuilder) o;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alertDialogBuilder, "$this$showAlertDialog");
        final HomeActivity homeActivity = this.fragment;
        PointLinkageViewModel pointLinkageViewModel = homeActivity.viewModel;
        // viewModel is assigned after construction. Reading it before then throws an
        // uninitialized-property exception instead of going on with null.
        if (pointLinkageViewModel == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        DialogParams params = alertDialogBuilder.params;
        params.title = pointLinkageViewModel.errorTitle;
        params.message = pointLinkageViewModel.errorText;
        alertDialogBuilder.setPositiveButton(pointLinkageViewModel.errorOkLabel, new DialogClickListener3(homeActivity, 1));
        // When showCancel is false, the dialog has only the positive button.
        if (this.showCancel) {
            alertDialogBuilder.setNegativeButton(homeActivity.getResources().getString(R.string.generic_dialog_cancel), new SimpleDialogClickListener(11));
        }
        return ActionEvent.instance;
    }
}
