package app.ui;

import com.tortazo.vpoint.R;

/**
 * Fills the alert shown when the SMBC direct link browser (OwnerFragment) ends without success:
 * kind 0 for the page's system error, any other kind for an unknown outcome (link failed). Both
 * have a single close button.
 */
public final class OwnerCallback extends FunctionBase implements kotlin.jvm.functions.Function1<Object, Object> {
    public final OwnerFragment fragment;
    public final int kind;

    public OwnerCallback(OwnerFragment fragment, int kind) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        AlertDialogBuilder builder = (AlertDialogBuilder) obj;
        RuntimeChecks.checkNotNullParameter(builder, "$this$showAlertDialog");
        switch (this.kind) {
            case 0:
                builder.setTitle(R.string.generic_error_dialog_title);
                builder.setMessage(R.string.network_common_error_dialog_other);
                break;
            default:
                builder.setMessage(R.string.vt_link_failed);
                break;
        }
        builder.setPositiveButton(R.string.generic_dialog_close, null);
        return builder;
    }
}
