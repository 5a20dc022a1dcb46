package app.ui;

import android.view.View;

import java.util.ArrayList;

public final class ViewSwapListener implements StateListener {

    public final ArrayList views;
    public final View target;

    public ViewSwapListener(View target, ArrayList views) {
        this.target = target;
        this.views = views;

    }

    @Override
    public final void onEnded(ItemTag reference) {
        reference.removeListener(this);

        target.setVisibility(View.GONE);

        for (int i = 0, size = views.size(); i < size; i++) {
            Object o = views.get(i);
            View.class.cast(o).setVisibility(View.VISIBLE);

        }
    }

    @Override
    public final void onDismiss() {

    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onPause() {

    }

    @Override
    public final void onResume() {

    }
}
