package app.ui;

/**
 * Row of the licence list in LimitListAdapter: keeps the row's SummaryBinding, which the adapter
 * rebinds to each SummaryItem.
 */
public final class SummaryViewHolder extends ViewHolderWrapper {
    public final SummaryBinding binding;

    public SummaryViewHolder(SummaryBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
