package app.ui;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list's loading skeleton (made by SkeletonBuilder): while shown, the list holds placeholder rows;
 * hide() (or dismiss()) puts the list's real adapter back.
 */
public final class LoadingDialog {
    public final GridAdapter list;
    public final RecyclerView.Adapter realAdapter;
    public final SkeletonAdapter skeletonAdapter;

    public LoadingDialog(GridAdapter list, RecyclerView.Adapter realAdapter, int count, int layoutResId, int color) {
        this.list = list;
        this.realAdapter = realAdapter;
        this.skeletonAdapter = new SkeletonAdapter(list, count, layoutResId, color);
    }

    public void show() {
        list.setAdapter(skeletonAdapter);
    }

    /** Puts the real adapter back, only if the skeleton is still on the list. */
    public void hide() {
        if (list.getAdapter() == skeletonAdapter) {
            list.setAdapter(realAdapter);
        }
    }

    public void dismiss() {
        hide();
    }

    /** count rows of the placeholder layout, their shapes tinted with the skeleton colour. */
    public static final class SkeletonAdapter extends RecyclerView.Adapter<ShimmerViewHolder> {
        private final GridAdapter list;
        private final int count;
        private final int layoutResId;
        private final int color;

        SkeletonAdapter(GridAdapter list, int count, int layoutResId, int color) {
            this.list = list;
            this.count = count;
            this.layoutResId = layoutResId;
            this.color = color;
        }

        @Override
        public ShimmerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ShimmerViewHolder holder = new ShimmerViewHolder(LayoutInflater.from(parent.getContext()), list, layoutResId);
            tint(holder.itemView);
            return holder;
        }

        private void tint(View view) {
            Drawable background = view.getBackground();
            if (background != null) {
                background.mutate().setTint(color);
            }
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = 0; i < group.getChildCount(); i++) {
                    tint(group.getChildAt(i));
                }
            }
        }

        @Override
        public void onBindViewHolder(ShimmerViewHolder holder, int position) {
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
