package app.ui;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Spaces the pages of a pager: each page gets half of marginDp (in dp) on its left and right. */
public final class PageMarginDecoration extends RecyclerView.ItemDecoration {
    public final int marginDp;

    public PageMarginDecoration(int marginDp) {
        this.marginDp = marginDp;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int half = Math.round(marginDp * view.getResources().getDisplayMetrics().density / 2f);
        outRect.left = half;
        outRect.right = half;
    }
}
