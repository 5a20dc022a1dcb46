package app.ui;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.tortazo.vpoint.R;

import java.util.List;

/**
 * Observes the statement dialog's view model, one value per kind: 0 the loading state (true puts
 * skeleton rows in place of the list and disables the controls), 1 the filtered transactions and
 * 2 the error message; 1 and 2 end the loading and show their value in the list.
 */
public final class TransactionObserver implements Observer<Object> {
    /** Skeleton rows shown while the statement loads. */
    public static final int SKELETON_ROWS = 10;
    public final TransactionStatementDialog dialog;
    public final int kind;

    public TransactionObserver(TransactionStatementDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                // false (a pull-to-refresh load) keeps the list; the refresh spinner shows instead.
                if (Boolean.TRUE.equals(value)) {
                    showLoading();
                }
                return;
            case 1:
                showResult((List) value, null);
                return;
            default:
                // An error without text leaves the list as it is.
                if (value != null) {
                    showResult(null, (String) value);
                }
        }
    }

    /** The list gives way to skeleton rows until a result or an error arrives. */
    private void showLoading() {
        PhoneNumberInputBindingBase binding = this.dialog.binding;
        if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        this.dialog.setControlsEnabled(false);
        GridAdapter skeletonList = binding.stateContainerUpBottom;
        Context context = skeletonList.getContext();
        if (skeletonList.getLayoutManager() == null) {
            skeletonList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        }
        binding.syncElapsedTextView.setVisibility(View.GONE);
        skeletonList.setVisibility(View.VISIBLE);
        LoadingDialog shown = this.dialog.progressDialog;
        if (shown != null) {
            shown.dismiss();
        }
        SkeletonBuilder skeletonBuilder = new SkeletonBuilder(skeletonList);
        skeletonBuilder.count = SKELETON_ROWS;
        skeletonBuilder.layoutResId = R.layout.row_transaction_item_skelton;
        skeletonBuilder.color = ColorResolver.resolve(R.color.skeleton_gray, context);
        this.dialog.progressDialog = skeletonBuilder.show();
    }

    /** items null with a message shows the error row; a list shows its rows, or the empty row. */
    private void showResult(List items, String errorMessage) {
        PhoneNumberInputBindingBase binding = this.dialog.binding;
        TransactionListViewModel viewModel = this.dialog.viewModel;
        if (binding == null) {
            AppUtils.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        if (viewModel == null) {
            AppUtils.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        this.dialog.dismissProgressDialog();
        binding.messageContainer.setRefreshing(false);
        this.dialog.setFilterItems(items, errorMessage, viewModel.filterMode);
        this.dialog.setControlsEnabled(true);
    }
}
