/*
 * Touch handler for an AutoCompleteTextView: on finger-up it clears the owner's pending-selection
 * flag unless the owner's last activation was under 300 ms ago, then asks the owner to show or
 * hide the dropdown.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.widget.AutoCompleteTextView;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownBinding owner;
    public final AutoCompleteTextView view;

    public DropdownTouchListener(DropdownBinding owner, AutoCompleteTextView view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            DropdownBinding owner = this.owner;
            long elapsed = System.currentTimeMillis() - owner.lastTouchTime;
            // Outside the 300 ms window after the last activation the flag is cleared
            if (!(elapsed >= 0L && elapsed <= 300L)) {
                owner.selectionPending = false;
            }
            DropdownBinding.showHideDropdown(owner, view);
            // performClick keeps click and accessibility handling firing; returning false leaves
            // the event to the view's own processing.
            v.performClick();
        }
        return false;
    }
}
