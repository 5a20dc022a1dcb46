/*
 * Lists selectable years for a calendar picker, taking its range and styles from the owning
 * HostAdapter. Row positions map to consecutive years that start at the constraints' start month
 * year, and the row count comes from constraints.yearCount.
 */
package app.ui;

import android.view.LayoutInflater;
import android.widget.TextView;

import com.tortazo.vpoint.R;

import java.util.Calendar;
import java.util.Locale;

public final class YearAdapter extends Adapter2 {
    public final HostAdapter owner;

    public YearAdapter(HostAdapter hostAdapter) {
        this.owner = hostAdapter;
    }

    @Override
    public final void onBindViewHolder(ViewHolderWrapper viewHolderWrapper, int position) {
        YearViewHolder yearViewHolder = (YearViewHolder) viewHolderWrapper;
        HostAdapter hostAdapter = this.owner;
        // Position 0 is the start year, so with start year Y, row 3 shows Y + 3.
        int year = hostAdapter.constraints.startMonth.year + position;
        TextView textView = yearViewHolder.view;
        String string = textView.getContext().getString(R.string.mtrl_picker_navigate_to_year_description);
        textView.setText(String.format(Locale.getDefault(), "%d", Integer.valueOf(year)));
        textView.setContentDescription(String.format(string, Integer.valueOf(year)));
        CalendarAppearance calendarStyle = hostAdapter.calendarStyle;
        int style;
        // get(1) is Calendar.YEAR. The current year gets currentYearStyle, and every other year
        // gets yearStyle.
        if (CalendarUtils.normalize(Calendar.getInstance()).get(1) == year) {
            style = calendarStyle.currentYearStyle;
        } else {
            style = calendarStyle.yearStyle;
        }
        textView.setTextAppearance(style);
    }

    @Override
    public final ViewHolderWrapper onCreateViewHolder(GridAdapter gridAdapter, int viewType) {
        // attachToRoot is false, so the inflated view gets gridAdapter's layout params but is not
        // added to it here.
        TextView textView = (TextView) LayoutInflater.from(gridAdapter.getContext()).inflate(R.layout.mtrl_calendar_year, gridAdapter, false);
        return new YearViewHolder(textView);
    }

    @Override
    public final int getItemCount() {
        return this.owner.constraints.yearCount;
    }
}
