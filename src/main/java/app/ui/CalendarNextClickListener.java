/*
 * Click handler that moves the host's month list on to the month after the first visible one,
 * counting months from the holder's start month.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Calendar;

public final class CalendarNextClickListener
        implements View.OnClickListener {
    public final HostAdapter owner;
    public final MonthHolder holder;

    public CalendarNextClickListener(HostAdapter mView, MonthHolder monthHolder) {
        owner = mView;
        holder = monthHolder;
    }

    @Override
    public void onClick(View view) {
        HostAdapter mdDatePickerView = owner;
        // Target position is one past the first visible item, e.g. first visible 4 gives 5.
        int last = ((LinearLayoutManager) (mdDatePickerView.monthsList.getLayoutManager())).findFirstVisibleItemPosition() + 1;
        // When the first visible month is already the last item, the click does nothing.
        if (last < mdDatePickerView.monthsList.getAdapter().getItemCount()) {
            Calendar calendarClone = CalendarUtils.copyCalendar(holder.header.startMonth.calendar);
            // Item position N maps to the start month plus N months, e.g. position 5 is five
            // months after the start month.
            calendarClone.add(Calendar.MONTH, last);
            mdDatePickerView.setCurrentMonth(new CalendarMonth(calendarClone));
        }
    }
}
