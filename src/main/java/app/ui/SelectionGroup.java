package app.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

/**
 * A group of checkable buttons that keeps the id of the checked one (-1 for none); with single
 * selection, checking one unchecks the other (CheckedChangeListener tracks the children).
 */
public class SelectionGroup extends LinearLayout {
    /** Set while the group itself changes a child's state, so the listener ignores the change. */
    public boolean isUpdating;
    public int checkedId = -1;
    public boolean isSingleSelection;

    public SelectionGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the checked state of the child with the id, without the listener reacting to it. */
    public final void uncheckChild(int id, boolean checked) {
        View child = findViewById(id);
        if (child instanceof CompoundButton) {
            this.isUpdating = true;
            ((CompoundButton) child).setChecked(checked);
            this.isUpdating = false;
        }
    }
}
