/*
 * Forwards a result to a GpayDialog and picks how by the kind it was built with. Kind 0 passes a
 * string to the dialog's GpayManager. Any other kind uses an integer count to show or hide a view
 * in the dialog's binding. Both paths read fields of the dialog that must already be set up, and
 * each reports an uninitialized-property error when its field is null.
 */
package app.ui;

public final class GpayCallback implements ResultCallback6 {
    /**
     * Any value other than 0 takes the default branch, so the caller must match the kind to the
     * result type it delivers.
     */
    public final int kind;

    public final GpayDialog owner;

    public GpayCallback(GpayDialog owner, int i) {
        this.kind = i;
        this.owner = owner;
    }

    @Override
    public final void onResult(Object obj) {
        int i = 0;
        switch (this.kind) {
            case 0:
                // The cast fails if a kind-0 callback is handed anything but a String.
                String str = (String) obj;
                int value = GpayDialog.DEFAULT_STATE;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                GpayManager gpayManager = this.owner.gpayManager;
                if (gpayManager != null) {
                    RuntimeChecks.checkNotNullExpressionValue(str, "");
                    gpayManager.process(str);
                    return;
                }
                RuntimeChecks.throwUninitializedPropertyAccessException("gpayManager");
                throw null;
            default:
                Integer intValue = (Integer) obj;
                int flag = GpayDialog.DEFAULT_STATE;
                RuntimeChecks.checkNotNullParameter(this.owner, "");
                DialogGpayTutoriaAndBrandSelectlBinding gpayBinding = this.owner.binding;
                if (gpayBinding == null) {
                    RuntimeChecks.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RuntimeChecks.checkNotNullExpressionValue(intValue, "");
                // i starts at 0, which is View.VISIBLE, and becomes 8, which is View.GONE, when
                // the count is zero or negative. A count of 3 shows the view and 0 hides it.
                if (intValue.intValue() <= 0) {
                    i = 8;
                }
                gpayBinding.view.setVisibility(i);
                return;
        }
    }
}
