package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Base of a child's touch behaviour in its parent layout (TouchAwareView): whether the child may
 * be dragged onto a view, and whether it takes a touch at the parent's intercept step.
 */
public abstract class BaseTouchView {
    public BaseTouchView() {
    }

    public BaseTouchView(Context context, AttributeSet attributeSet) {
    }

    public abstract boolean canDragTo(View view, View target);

    public abstract boolean onInterceptTouch(ParentLayout parent, View child, MotionEvent event);
}
