package app.ui;

/**
 * A delayed status check of a card charge: polls again with the given mode (1 vpass, 2 smbc)
 * and key.
 */
public final class StartPollingAction implements Callback {
    public final ChargeCardViewModel viewModel;
    public final int mode;
    public final String pollingKey;

    public StartPollingAction(ChargeCardViewModel viewModel, int mode, String pollingKey) {
        this.viewModel = viewModel;
        this.mode = mode;
        this.pollingKey = pollingKey;
    }

    @Override
    public Object invoke() {
        viewModel.startPolling(mode, pollingKey);
        return kotlin.Unit.INSTANCE;
    }
}
