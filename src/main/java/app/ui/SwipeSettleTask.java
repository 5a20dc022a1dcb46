package app.ui;

import android.view.View;

/**
 * Moves a released view on, one animation frame at a time, until the drag helper has settled it;
 * a view that was swiped away is then hidden.
 */
public final class SwipeSettleTask implements Runnable {
    public final SwipeDismissController config;
    public final View view;
    public final boolean dismiss;

    public SwipeSettleTask(SwipeDismissController config, View view, boolean dismiss) {
        this.config = config;
        this.view = view;
        this.dismiss = dismiss;
    }

    @Override
    public final void run() {
        if (config.dragHelper != null && config.dragHelper.continueSettling(true)) {
            view.postOnAnimation(this);
        } else if (dismiss) {
            view.setVisibility(View.GONE);
        }
    }
}
