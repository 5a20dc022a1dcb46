/*
 * Holds one list row: binds its item view to a RowCountryBinding and keeps a SelectListener,
 * rejecting a null listener up front.
 */
package app.ui;

import android.view.View;

public final class GpayIdViewHolder extends ViewHolder2 {
    public final SelectListener selectListener;
    public final RowCountryBinding binding;
    public static final int FLAG_NONE = 0;

    public GpayIdViewHolder(View itemView, SelectListener selectListener) {
        super(itemView);
        RuntimeChecks.checkNotNullParameter(selectListener, "selectListener");
        this.selectListener = selectListener;
        this.binding = (RowCountryBinding) BindingSupport.bind(itemView);
    }
}
