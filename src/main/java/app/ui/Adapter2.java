package app.ui;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The adapter of the app's lists (a RecyclerView.Adapter of ViewHolderWrapper); the lists are
 * GridAdapters, and the adapters create their holders for one.
 */
public abstract class Adapter2 extends RecyclerView.Adapter<ViewHolderWrapper> {

    /** Creates the holder of an item of type viewType for list parent. */
    public abstract ViewHolderWrapper onCreateViewHolder(GridAdapter parent, int viewType);

    @Override
    public ViewHolderWrapper onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((GridAdapter) parent, viewType);
    }
}
