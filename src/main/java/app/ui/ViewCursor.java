/*
 * Supplies views in adapter order for a RecyclerView layout, moving by step, which sets direction
 * and stride. When views is set, views come only from that list. After each one, currentPosition
 * jumps to the nearest remaining view ahead. Otherwise the recycler supplies the view for
 * currentPosition, and the position then moves by step.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public final class ViewCursor {
    public boolean isFirst;
    public boolean isActive = true;
    public int currentPosition;
    public int step;
    public int index;
    public int start;
    public int end;
    public int offset;
    public int limit;
    public int minPosition = 0;
    public int maxPosition = 0;
    public List views = null;


    public final void updateNearestPosition(View view) {
        int nearest = Integer.MAX_VALUE;
        View nearestView = null;

        int size = views.size();
        for (int i = 0; i < size; i++) {
            ViewHolderWrapper holder = (ViewHolderWrapper) views.get(i);
            View v = holder.itemView;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) v.getLayoutParams();
            if (v != view && !lp.isItemRemoved()) {
                // Multiplying by step makes views behind in the step direction negative, so they
                // are skipped; current 5, step -1 and a view at 3 give distance 2.
                int distance = (lp.getViewLayoutPosition() - currentPosition) * step;
                if (distance < 0) {
                    continue;
                }
                if (distance < nearest) {
                    nearest = distance;
                    nearestView = v;
                    // Distance 0 is an exact match, so the search can stop.
                    if (nearest == 0) {
                        break;
                    }
                }
            }
        }
        if (nearestView == null) {
            // -1 marks that no view in the list lies ahead.
            currentPosition = -1;
        } else {
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) nearestView.getLayoutParams();
            currentPosition = lp.getViewLayoutPosition();
        }
    }

    public final View nextView(RecyclerView.Recycler recycler) {
        if (views != null) {
            View view;
            int size = views.size();
            final int loop = size;
            for (size = 0; size < loop; size++) {
                view = ((ViewHolderWrapper) views.get(size)).itemView;
                RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
                if (!lp.isItemRemoved() && currentPosition == lp.getViewLayoutPosition()) {
                    // The returned view is excluded, so the next position comes from the remaining
                    // views.
                    updateNearestPosition(view);
                    return view;
                }
            }
            // The recycler is not used while views is set, so a position with no matching view
            // yields null.
            view = null;
            return view;
        }
        final View view = recycler.getViewForPosition(currentPosition);
        currentPosition += step;
        return view;
    }
}
