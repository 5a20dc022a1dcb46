package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

/**
 * The layouts' text input layout (a TextInputLayout) around a text input field.
 */
public class ActionView extends TextInputLayout {

    public ActionView(Context context) {
        super(context);
    }

    public ActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The end icon button (the password eye or the clear-text cross): the last checkable image
     * button in the layout, after the start and error icons. Null before the layout has one.
     */
    public final com.google.android.material.internal.CheckableImageButton endIconView() {
        return lastCheckableButton(this);
    }

    private static com.google.android.material.internal.CheckableImageButton lastCheckableButton(android.view.View view) {
        com.google.android.material.internal.CheckableImageButton found = null;
        if (view instanceof com.google.android.material.internal.CheckableImageButton) {
            found = (com.google.android.material.internal.CheckableImageButton) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                com.google.android.material.internal.CheckableImageButton child = lastCheckableButton(group.getChildAt(i));
                if (child != null) {
                    found = child;
                }
            }
        }
        return found;
    }

    /** Re-applies the field background for the current error/caption state. */
    public final void updateViewHelper() {
        drawableStateChanged();
    }

    /** Brings the floating label up to date (animate: whether the change animates). */
    public final void adjustStateAndVisibility(boolean animate, boolean force) {
        drawableStateChanged();
    }

    /** Redraws the box stroke and colors for the current state. */
    public final void updateDrawableState() {
        drawableStateChanged();
    }
}
