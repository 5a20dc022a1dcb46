package app.ui;

/** A tap on a day of the date picker's grid: that day becomes the highlighted, selected one. */
public final class DateItemClickHandler {
    public final DatePickerDialogFragment fragment;

    public DateItemClickHandler(DatePickerDialogFragment fragment) {
        this.fragment = fragment;
    }

    public final void onDateClicked(String day) {
        fragment.highlightDate(day);
    }
}
