/*
 * Turns RecyclerView scroll events into item callbacks: scroll deltas go to onItemDismissed as
 * position and flags, and scroll-state changes go to onItemChanged.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public abstract class AdapterCallback extends RecyclerView.OnScrollListener {
   public abstract void onItemDismissed(GridAdapter adapter, int pos, int flags);

   public void onItemChanged(GridAdapter adapter, int pos) {
   }

   @Override
   public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
      // The RecyclerView is cast to GridAdapter, so any other RecyclerView type throws
      // ClassCastException here; dx becomes pos and dy becomes flags.
      onItemDismissed((GridAdapter) recyclerView, dx, dy);
   }

   @Override
   public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
      onItemChanged((GridAdapter) recyclerView, newState);
   }
}
