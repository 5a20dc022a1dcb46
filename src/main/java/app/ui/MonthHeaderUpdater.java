/*
 * Keeps a month button's label in step with the host adapter's months list. On each
 * onItemDismissed call, it reads a visible position from the list's LinearLayoutManager and
 * offsets the header's start month by that many months. It stores the result as the adapter's
 * currentMonth and shows it as a month name followed by a four-digit year.
 */
package app.ui;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

public final class MonthHeaderUpdater extends AdapterCallback {

    public final HostAdapter hostAdapter;

    public final ButtonView monthButton;

    public final MonthHolder monthHolder;

    public MonthHeaderUpdater(HostAdapter hostAdapter, MonthHolder monthHolder, ButtonView buttonView) {
        this.hostAdapter = hostAdapter;
        this.monthHolder = monthHolder;
        this.monthButton = buttonView;
    }

    @Override
    public final void onItemDismissed(GridAdapter gridAdapter, int i, int i2) {
        HostAdapter hostAdapter = this.hostAdapter;
        int visiblePosition;
        // A negative first argument takes the first visible position; zero or a positive value
        // takes the last one.
        if (i < 0) {
            visiblePosition = ((LinearLayoutManager) hostAdapter.monthsList.getLayoutManager()).findFirstVisibleItemPosition();
        } else {
            visiblePosition = ((LinearLayoutManager) hostAdapter.monthsList.getLayoutManager()).findLastVisibleItemPosition();
        }
        MonthHolder monthHolder = this.monthHolder;
        Calendar cloneCalendar = CalendarUtils.copyCalendar(monthHolder.header.startMonth.calendar);
        // Calendar field 2 is MONTH. With a January start and position 14, the result is March of
        // the following year.
        cloneCalendar.add(2, visiblePosition);
        hostAdapter.currentMonth = new CalendarMonth(cloneCalendar);
        Calendar cloneCalendar2 = CalendarUtils.copyCalendar(monthHolder.header.startMonth.calendar);
        cloneCalendar2.add(2, visiblePosition);
        // Field 5 is DAY_OF_MONTH, so the formatted date is the first day of that month.
        cloneCalendar2.set(5, 1);
        Calendar cloneCalendar3 = CalendarUtils.copyCalendar(cloneCalendar2);
        cloneCalendar3.get(2);
        cloneCalendar3.get(1);
        cloneCalendar3.getMaximum(7);
        cloneCalendar3.getActualMaximum(5);
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMMM, yyyy", Locale.getDefault());
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        String format = simpleDateFormat.format(cloneCalendar3.getTime());
        cloneCalendar3.getTimeInMillis();
        this.monthButton.setText(format);
    }

    @Override
    public final void onItemChanged(GridAdapter gridAdapter, int i) {
        // The label is announced only when the second argument is 0.
        if (i == 0) {
            gridAdapter.announceForAccessibility(this.monthButton.getText());
        }
    }
}
