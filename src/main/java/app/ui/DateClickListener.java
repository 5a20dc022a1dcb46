package app.ui;

import android.view.View;

/**
 * The date picker's two buttons: kind 0 (the confirm view) applies the selected day, kind 1 (the
 * close button) closes the picker without a change.
 */
public final class DateClickListener implements View.OnClickListener {
    public final DatePickerDialogFragment fragment;
    public final int kind;

    public DateClickListener(DatePickerDialogFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            fragment.applySelectedDate();
        } else {
            fragment.dismissAllowingStateLoss();
        }
    }
}
