package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of PeriodListAdapter: one period text with its check mark (layout
 * action_sheet_dialog_header_bar_item).
 */
public final class PeriodItemHolder extends RecyclerView.ViewHolder {
    public final ActionSheetDialogHeaderBarItemBinding binding;

    public PeriodItemHolder(ActionSheetDialogHeaderBarItemBinding binding) {
        super(binding.root);
        this.binding = binding;
    }

    /** The row's position in the adapter, or -1 (NO_POSITION) while it is not bound. */
    public final int getItemPosition() {
        return getBindingAdapterPosition();
    }
}
