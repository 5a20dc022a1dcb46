package app.ui;

/**
 * A delayed status check of a gift (kind 0), GINKO Pay (kind 1) or T point (kind 2) charge: it
 * launches the matching polling block for the key.
 */
public final class ChargeMethodPollingAction implements Callback {
    public final ChargeCardViewModel viewModel;
    public final String pollingKey;
    public final int kind;

    public ChargeMethodPollingAction(ChargeCardViewModel viewModel, String pollingKey, int kind) {
        this.viewModel = viewModel;
        this.pollingKey = pollingKey;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        kotlin.jvm.functions.Function2 block;
        switch (kind) {
            case 0:
                block = new GiftPollingBlock(viewModel, pollingKey, null);
                break;
            case 1:
                block = new GinkoPayPollingBlock(viewModel, pollingKey, null);
                break;
            default:
                block = new TpointPollingBlock(viewModel, pollingKey, null);
                break;
        }
        AppUtils.launch(viewModel.application.GetScope(), null, block, 3);
        return kotlin.Unit.INSTANCE;
    }
}
