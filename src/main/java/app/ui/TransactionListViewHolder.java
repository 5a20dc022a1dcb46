package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tortazo.vpoint.service.data.remote.app.response.TransactionItemResponse;

import java.util.List;

/**
 * TransactionAdapter's holder of the transaction list row (row_transaction): its binding and the
 * list it last showed, so that an equal list is not laid out again.
 */
public final class TransactionListViewHolder extends RecyclerView.ViewHolder {
    public final RowTransactionBinding binding;
    public List<TransactionItemResponse> items;

    public TransactionListViewHolder(View itemView) {
        super(itemView);
        this.binding = ViewBindings.bind(itemView);
    }
}
