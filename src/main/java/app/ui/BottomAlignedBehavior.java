/*
 * Sets up a coordinator behavior that places its view at the bottom when no gravity is given. It
 * declares no sibling view as a dependency and takes part in no nested scroll.
 */
package app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

public class BottomAlignedBehavior<T> extends ViewBehavior {
    public BottomAlignedBehavior() {
    }

    public BottomAlignedBehavior(Context context, AttributeSet attributeSet) {
        super(0);
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(attributeSet, com.tortazo.vpoint.R.styleable.ExtendedFloatingActionButton_Behavior_Layout);
        obtainStyledAttributes.getBoolean(0, false);
        obtainStyledAttributes.getBoolean(1, true);
        obtainStyledAttributes.recycle();
    }

    // Falls back to bottom gravity (80) when no gravity is set.
    @Override
    public final void onAttachedToLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        if (coordinatorLayoutParams.gravity == 0) {
            coordinatorLayoutParams.gravity = 80;
        }
    }

    @Override
    public final boolean layoutDependsOn(View view, View view2) {
        // Always false, so no other child is treated as a dependency of this view.
        return false;
    }

    @Override
    public final boolean onNestedScrollStarted(CoordinatorContainer coordinatorContainer, View view, int i) {
        // Always false, so this behavior declines every nested scroll it is offered.
        return false;
    }

    // not a member of ViewBehavior
    public final boolean canHandle(View view) {
        throw new ClassCastException();
    }
}
