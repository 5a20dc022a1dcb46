package app.ui;

import com.ibm.icu.util.ICUCloneNotSupportedException;

import java.util.Date;

/**
 * A time zone as the calendars use it: an id, a raw offset from UTC, daylight saving rules, and the
 * total offset in effect at a UTC instant.
 */
public abstract class CalendarConfig implements Cloneable {
    public final String id;

    public CalendarConfig(String id) {
        this.id = id;
    }

    public String getID() {
        return id;
    }

    /**
     * The total offset in milliseconds for a local standard date: Gregorian year, month (0-11), day
     * of month, day of week (1 = Sunday) and milliseconds into the day.
     */
    public abstract int getOffset(int year, int month, int day, int dayOfWeek, int millis);

    public abstract int getRawOffset();

    public abstract boolean useDaylightTime();

    public abstract boolean inDaylightTime(Date date);

    /** Whether this zone is frozen against change. */
    public abstract boolean isCached();

    public CalendarConfig copy() {
        try {
            return (CalendarConfig) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new ICUCloneNotSupportedException(e);
        }
    }

    /** The total offset (raw plus daylight saving) in effect at the UTC instant utcMillis. */
    public int zoneOffset(long utcMillis) {
        long local = utcMillis + getRawOffset();
        int[] date = new int[5];
        CalendarBase.gregorianDate(local, date);
        return getOffset(date[0], date[1], date[2], date[3], date[4]);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "[" + id + "," + getRawOffset() + "]";
    }
}
