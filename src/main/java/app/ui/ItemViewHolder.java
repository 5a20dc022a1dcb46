/*
 * Binds a row view as a RowErrorBinding through BindingUtils and sets its error text.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class ItemViewHolder extends ViewHolderWrapper
{
    /**
     * ViewBinding.
     */
    public final RowErrorBinding binding;

    public ItemViewHolder(@NonNull View view)
    {
        super(view);
        binding = (RowErrorBinding) BindingUtils.bind(view);
    }

    public final void setTitle(String title)
    {
        // If either the binding or its errorText view is null, setTitle does nothing.
        TextView titleView = binding == null ? null : binding.errorText;

        if (titleView != null)
        {
            titleView.setText(title);
        }
    }
}
