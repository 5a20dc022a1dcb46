/*
 * An immutable, serializable rule that places a time within a month. It holds a month, a day rule
 * chosen by which constructor is used, a time of day in milliseconds and a time type. toString
 * renders these as month, date and time text.
 */
package app.ui;

import java.io.Serializable;

public final class TimeRule implements Serializable {
    /**
     * Index 0 is empty, so dayOfWeek runs from 1 for Sun to 7 for Sat.
     */
    public static final String[] SHORT_WEEKDAYS = new String[]{"", "Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"};
    /**
     * Indexed by month directly, so month runs from 0 for Jan to 11 for Dec.
     */
    public static final String[] SHORT_MONTHS = new String[]{"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
    /**
     * 0 means a fixed day of the month, and 1 means a week of the month plus a weekday. 2 means a
     * weekday on or after a day of the month, and 3 means one on or before it.
     */
    public final int dateType;
    public final int month;
    public final int dayOfMonth;
    public final int millisOfDay;
    public final int timeType;
    public final int dayOfWeek;
    public final int weekOfMonth;

    public TimeRule(int month, int dayOfMonth, int millisOfDay, int timeType) {
        this.dateType = 0;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.millisOfDay = millisOfDay;
        this.timeType = timeType;
        this.dayOfWeek = 0;
        this.weekOfMonth = 0;
    }

    public TimeRule(int month, int weekOfMonth, int dayOfWeek, int millisOfDay, int timeType) {
        this.dateType = 1;
        this.month = month;
        this.weekOfMonth = weekOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.millisOfDay = millisOfDay;
        this.timeType = timeType;
        this.dayOfMonth = 0;
    }

    /**
     * A true after gives dateType 2, shown as >=; otherwise it gives 3, shown as <=.
     */
    public TimeRule(int month, int dayOfMonth, int dayOfWeek, int millisOfDay, int timeType, boolean after) {
        this.dateType = after ? 2 : 3;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
        this.dayOfWeek = dayOfWeek;
        this.millisOfDay = millisOfDay;
        this.timeType = timeType;
        this.weekOfMonth = 0;
    }

    @Override
    public final String toString() {
        int dayOfMonth = this.dayOfMonth;
        String timeMode = null;
        int dateType = this.dateType;
        String date;
        if (dateType != 0) {
            int dayOfWeek = this.dayOfWeek;
            String[] weekdays = SHORT_WEEKDAYS;
            // For example, dateType 1 with weekOfMonth 2 and dayOfWeek 1 gives 2Sun. dateType 2
            // with day 8 and dayOfWeek 1 gives Sun>=8.
            date = dateType != 1
                    ? dateType != 2 ? dateType != 3 ? null : weekdays[dayOfWeek] + "<=" + Integer.toString(dayOfMonth)
                    : weekdays[dayOfWeek] + ">=" + Integer.toString(dayOfMonth)
                    : Integer.toString(this.weekOfMonth) + weekdays[dayOfWeek];
        } else {
            date = Integer.toString(dayOfMonth);
        }

        int timeType = this.timeType;
        // Types 0, 1 and 2 map to WALL, STD and UTC; any other value leaves timeMode null.
        if (timeType != 0) {
            if (timeType != 1) {
                if (timeType == 2) {
                    timeMode = "UTC";
                }
            } else {
                timeMode = "STD";
            }
        } else {
            timeMode = "WALL";
        }

        int millisOfDay = this.millisOfDay;
        // For example, 3723004 ms gives 1 hour, 2 minutes, 3 seconds and 4 ms, rendered as
        // 1:02:03.004. Minutes and seconds are padded to two digits and milliseconds to three, but
        // hours are not padded.
        int millis = millisOfDay % 1000;
        int totalSeconds = millisOfDay / 1000;
        int seconds = totalSeconds % 60;
        int totalMinutes = totalSeconds / 60;
        int minutes = totalMinutes % 60;
        int hours = totalMinutes / 60;
        StringBuilder builder = new StringBuilder("month=");
        AddressFormatter.appendAll(builder, SHORT_MONTHS[this.month], ", date=", date, ", time=");
        return AddressFormatter.surround(builder.append(hours).append(":").append(minutes / 10).append(minutes % 10)
                .append(":").append(seconds / 10).append(seconds % 10).append(".").append(millis / 100)
                .append(millis / 10 % 10).append(millis % 10), "(", timeMode, ")");
    }
}
