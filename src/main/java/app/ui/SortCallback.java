package app.ui;

/**
 * Hands the sort chosen in TransactionSortDialog to the statement dialog's list: SORT_NONE shows
 * the statement as loaded (filter mode 1), any other type sorts it (filter mode 2).
 */
public final class SortCallback {
    public final TransactionStatementDialog dialog;

    public SortCallback(TransactionStatementDialog dialog) {
        this.dialog = dialog;
    }

    public final void onSortSelected(SortType type) {
        TransactionListViewModel viewModel = dialog.viewModel;
        if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        viewModel.sortOrder = type;
        viewModel.filterMode = type == SortType.SORT_NONE ? 1 : 2;
        viewModel.sortTransactions();
    }
}
