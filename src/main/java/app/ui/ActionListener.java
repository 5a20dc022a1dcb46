package app.ui;

/**
 * A no-argument action of a screen, chosen by kind. Kind 7: the agreement page of
 * AccountDeleteAgreeFragment was scrolled to its end, so the agreement may be given (the view
 * model's validation value isBusy becomes true; the binding then enables the checkbox). Kind 5:
 * the header button of VpointLinkageMenuActivity's link card asks whether to unlink.
 */
public final class ActionListener implements Callback {
    public final Object owner;
    public final int kind;

    public ActionListener(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 5) {
            // The link card's header button on the point-linkage menu: asks before unlinking.
            VpointLinkageMenuActivity activity = (VpointLinkageMenuActivity) this.owner;
            AppUtils.showDialog(activity, true, new ViewActionLambda(activity, 11), 3);
        }
        if (this.kind == 7) {
            NumberInputViewModel viewModel = ((AccountDeleteAgreeFragment) this.owner).viewModel;
            if (viewModel != null && !Boolean.TRUE.equals(viewModel.isBusy.getValue())) {
                viewModel.isBusy.setValue(true);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
