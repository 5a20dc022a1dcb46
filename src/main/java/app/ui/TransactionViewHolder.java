/*
 * Row holder that looks up its FormBinding from the item view and fills the empty-state texts.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.tortazo.vpoint.R;

public final class TransactionViewHolder extends ViewHolderWrapper {
    public final FormBinding binding;

    public static final int DEFAULT_ID = 0;

    public TransactionViewHolder(View itemView) {
        super(itemView);
        this.binding = (FormBinding) ViewBindings.getBinding(itemView);
    }

    public final void setEmptyMessage(int messageResId) {
        FormBinding binding = this.binding;
        // A missing binding or missing view skips the update instead of throwing.
        TextView dateView = binding == null ? null : binding.dateState;
        View itemView = this.itemView;
        if (dateView != null) {
            dateView.setText(itemView.getResources().getString(R.string.transaction_empty));
        }
        // Only positive resource ids are looked up, so 0 leaves nameState unchanged.
        if (messageResId > 0) {
            TextView dayView = binding == null ? null : binding.nameState;
            if (dayView != null) {
                dayView.setText(itemView.getResources().getString(messageResId));
            }
        }
    }
}
