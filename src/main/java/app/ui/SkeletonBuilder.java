package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Builds the skeleton of a list: placeholder rows (layoutResId, count of them, tinted color) that
 * stand in the list while its data loads; show() puts them on and hands back the skeleton to hide.
 */
public final class SkeletonBuilder {
    public final GridAdapter list;
    /** The list's real adapter, put back when the skeleton is hidden. */
    public RecyclerView.Adapter adapter;
    public int count;
    public int layoutResId;
    public int color;

    public SkeletonBuilder(GridAdapter list) {
        this.list = list;
        this.adapter = list.getAdapter();
    }

    public LoadingDialog show() {
        LoadingDialog skeleton = new LoadingDialog(list, adapter, count, layoutResId, color);
        skeleton.show();
        return skeleton;
    }
}
