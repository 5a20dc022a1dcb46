/*
 * BaseTouchView subclass that returns false from both canDragTo and onInterceptTouch for every
 * input. The two-argument constructor forwards a Context and AttributeSet for creation from layout
 * attributes.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class TouchAwareView extends BaseTouchView {
    public TouchAwareView() {
    }

    @Override
    public final boolean canDragTo(View view, View view2) {
        return false;
    }

    @Override
    public final boolean onInterceptTouch(ParentLayout parentLayout, View view, MotionEvent motionEvent) {
        return false;
    }

    public TouchAwareView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
