package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A layout wrapping an input field: the focus listener set on the wrapper receives the focus
 * changes of the fields inside it, with the wrapper as the view (FocusChangeHandler kind 0).
 */
public class FocusWrapper extends FrameLayout {
    public View.OnFocusChangeListener focusListener;

    public FocusWrapper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener listener) {
        this.focusListener = listener;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        child.setOnFocusChangeListener(new FocusChangeHandler(this, 0));
    }
}
