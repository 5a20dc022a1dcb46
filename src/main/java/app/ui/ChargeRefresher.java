/*
 * Triggers a data reload on the host reached through the stored view model.
 */
package app.ui;

public final class ChargeRefresher {

    public final ViewModelHost viewModel;

    public ChargeRefresher(FragmentHost host) {
        viewModel = host;
    }

    public final void refresh() {
        viewModel.host.loadData();
    }
}
