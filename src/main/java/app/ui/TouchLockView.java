/*
 * Passes key, intercept and touch events to the base handling only while touchEnabled is true;
 * otherwise each handler returns false.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

public final class TouchLockView extends TouchBase {
    /**
     * Starts false, so the view ignores all input until something sets it to true.
     */
    public boolean touchEnabled;

    public TouchLockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Checks.checkNotNullParameter(context, "context");
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent keyEvent) {
        Checks.checkNotNullParameter(keyEvent, "event");
        return this.touchEnabled && super.handleKeyEvent(keyEvent);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return this.touchEnabled && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return this.touchEnabled && super.onTouchEvent(motionEvent);
    }
}
