/*
 * Click handler that reads the last visible position of the owner's month list and subtracts one.
 * It adds that many months to the holder's start month and passes the result to the owner as the
 * current month.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class PrevMonthClickListener implements View.OnClickListener {
    public final MonthHolder item;
    public final HostAdapter owner;

    public PrevMonthClickListener(HostAdapter hostAdapter, MonthHolder calendarSource) {
        this.owner = hostAdapter;
        this.item = calendarSource;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // For example, with the last visible position at 3 and a start month of January, position
        // is 2. calendar.add(Calendar.MONTH, 2) then gives March.
        int position = ((LinearLayoutManager) this.owner.monthsList.getLayoutManager()).findLastVisibleItemPosition() - 1;
        // The guard skips the click when the last visible position is 0, or -1 when nothing is
        // visible. No negative month offset is applied.
        if (position >= 0) {
            Calendar calendar = CalendarUtils.copyCalendar(this.item.header.startMonth.calendar);
            calendar.add(2, position);
            CalendarMonth calendarMonth = new CalendarMonth(calendar);
            this.owner.setCurrentMonth(calendarMonth);
        }
    }
}
