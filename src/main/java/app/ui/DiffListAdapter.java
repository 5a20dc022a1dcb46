package app.ui;

import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * A list adapter whose items are compared with a DiffUtil callback (androidx's ListAdapter on the
 * app's Adapter2): setItems hands a new list to the differ, which updates the changed rows.
 */
public abstract class DiffListAdapter extends Adapter2 {
    public final AsyncListDiffer differ;

    public DiffListAdapter(DiffUtil.ItemCallback diffCallback) {
        this.differ = new AsyncListDiffer(this, diffCallback);
    }

    /** Shows the items of list (a copy, so later changes to list are diffed against it). */
    public void setItems(List list) {
        differ.submitList(list == null ? null : new ArrayList(list));
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
