/*
 * A no-argument callback that launches one of three polling jobs on the view model's application
 * scope, with the job chosen by the index fixed at construction. Each job receives the same view
 * model and action name.
 */
package app.ui;

public final class ChargeAction extends LambdaBase implements Callback
{
    public final int which;
    public final ChargeCardViewModel viewModel;
    public final String actionName;

    public ChargeAction(ChargeCardViewModel chargeCardViewModel, String str, int i) {
        super(0);
        which = i;
        viewModel = chargeCardViewModel;
        actionName = str;
    }

    @Override
    public final Object invoke()
    {
        switch (which)
        {
            case 0:
                launchJob();
                break;
            case 1:
                launchJob();
                break;
            default:
                launchJob();
        }
        // The same ActionEvent.instance is returned for every index, so callers cannot tell from
        // the result which job was started.
        return ActionEvent.instance;
    }

    /**
     * Index 0 picks GiftPollingBlock and 1 picks GinkoPayPollingBlock; any other value, negative
     * ones included, falls to TpointPollingBlock.
     */
    public final void launchJob() {
        switch (which)
        {
            case 0:
                AppUtils.launch(viewModel.application.GetScope(), null, new GiftPollingBlock(viewModel, actionName, null), 3);
                break;

            case 1:
                AppUtils.launch(viewModel.application.GetScope(), null, new GinkoPayPollingBlock(viewModel, actionName, null), 3);
                break;

            default:
                AppUtils.launch(viewModel.application.GetScope(), null, new TpointPollingBlock(viewModel, actionName, null), 3);
        }
    }
}
