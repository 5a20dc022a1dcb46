package app.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/** Layout params of a CoordinatorContainer child (gravity, margins) with the child's ViewBehavior. */
public class CoordinatorLayoutParams extends CoordinatorLayout.LayoutParams {
    public ViewBehavior behavior;

    public CoordinatorLayoutParams(int width, int height) {
        super(width, height);
    }
}
