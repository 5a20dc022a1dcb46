package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

/**
 * The screens' toolbar (an appcompat Toolbar).
 */
public class ToolbarView extends Toolbar {

    public ToolbarView(Context context) {
        super(context);
    }

    public ToolbarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ToolbarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Sets the listener of the navigation (up) button. */
    public void setNavigationClickListener(View.OnClickListener listener) {
        setNavigationOnClickListener(listener);
    }
}
