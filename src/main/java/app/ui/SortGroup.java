package app.ui;

import android.view.LayoutInflater;
import android.view.View;

import com.tortazo.vpoint.R;

import java.util.ArrayList;

/**
 * The adapter of the transaction sort list: one row_transaction_sort_list_dialog_item row per
 * SortItem, its text with the selected mark shown on the chosen row; a tap on a row hands the
 * row's position to listener.
 */
public final class SortGroup extends Adapter2 {
    public KeyHandler listener;
    public final ArrayList<SortItem> items;

    public SortGroup(ArrayList<SortItem> items) {
        this.items = items;
    }

    @Override
    public ViewHolderWrapper onCreateViewHolder(GridAdapter parent, int viewType) {
        BindingBase4 binding = ViewBindings.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.row_transaction_sort_list_dialog_item, parent, false);
        return new ViewHolderWrapper(binding.root);
    }

    @Override
    public void onBindViewHolder(final ViewHolderWrapper holder, int position) {
        BindingBase4 binding = ViewBindings.getBinding(holder.itemView);
        SortItem item = items.get(position);
        binding.menuTitle.setText(item.text);
        binding.sortListSelectedImg.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int clicked = holder.getBindingAdapterPosition();
                if (listener != null && clicked != -1) {
                    listener.handleKey(clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
