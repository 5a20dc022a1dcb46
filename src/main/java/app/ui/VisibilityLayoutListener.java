/*
 * Forwards layout changes of any view it is attached to into holder, but only while the fixed
 * target view is VISIBLE; an INVISIBLE or GONE target is skipped on that pass.
 */
package app.ui;

import android.view.View;

public final class VisibilityLayoutListener implements View.OnLayoutChangeListener {

    public final VisibilityHolder holder;
    public final View target;

    public VisibilityLayoutListener(VisibilityHolder visibilityHolder, View view) {
        this.holder = visibilityHolder;
        this.target = view;
    }

    @Override
    public final void onLayoutChange(View view, int i, int i2, int i3, int i4, int i5, int i6, int i7, int i8) {
        View view2 = this.target;
        if (view2.getVisibility() == 0) {
            this.holder.onViewVisible(view2);
        }
    }
}
