package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * Fills an alert dialog with a view model's error: its title, its text and an OK button labelled
 * with its OK label, whose tap sets the view model's statusEvent (ConfirmClickListener). kind tells
 * the callers apart (0 the activity's validation error, 1 and 2 the fragments' error and network
 * error); all fill the dialog alike.
 */
public final class ErrorDialogAction2 implements Function1<Object, Object> {
    public final int kind;
    public final AuthViewModel viewModel;

    public ErrorDialogAction2(int kind, AuthViewModel viewModel) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public Object invoke(Object builderObject) {
        AlertDialogBuilder builder = (AlertDialogBuilder) builderObject;
        builder.params.title = viewModel.errorTitle;
        builder.params.message = viewModel.errorText;
        builder.setPositiveButton(viewModel.errorOkLabel, new ConfirmClickListener(kind, viewModel));
        return builder;
    }
}
