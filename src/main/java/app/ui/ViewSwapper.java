/*
 * Keeps a view from a builder and, through a ViewRef wrapper, puts it back into its parent frame
 * in place of the view that currently occupies that spot.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

public final class ViewSwapper {
    public final ViewRef holder;
    public final int layoutId;
    public final int position;
    public final View view;

    public ViewSwapper(LoadingIndicatorBuilder builder) {
        this.view = builder.view;
        this.position = builder.position;
        this.layoutId = builder.layoutId;
        this.holder = new ViewRef(builder.view);
    }

    public final void restoreView() {
        ViewRef viewRef = this.holder;
        View view = viewRef.contentView;
        // The content view is refreshed even when frame is null and no swap happens.
        if (view instanceof RefreshableView) {
            ((RefreshableView) view).refresh();
        }
        ViewGroup viewGroup = viewRef.frame;
        if (viewGroup != null) {
            viewGroup.removeView(viewRef.currentView);
            // The original view goes back at the saved visibilityState index with its layout
            // params; clearing contentView afterwards stops a later call from refreshing it again.
            viewGroup.addView(viewRef.view, viewRef.visibilityState, viewRef.layoutParams);
            viewRef.currentView = viewRef.view;
            viewRef.contentView = null;
        }
    }
}
