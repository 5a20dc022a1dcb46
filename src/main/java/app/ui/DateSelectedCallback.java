package app.ui;

/**
 * Where DatePickerDialogFragment puts the picked day: the fixed-date auto-charge fragment that
 * opened the picker (applySelectedDate writes its date text and re-syncs its condition).
 */
public final class DateSelectedCallback {
    public final AutoChargeSpecifyDateFragment fragment;

    public DateSelectedCallback(AutoChargeSpecifyDateFragment fragment) {
        this.fragment = fragment;
    }
}
