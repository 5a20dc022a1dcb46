package app.ui;

import java.util.Date;

/**
 * A time zone with one fixed offset from UTC and no daylight saving. fixedOffset marks it frozen.
 */
public final class FixedZone extends CalendarConfig {
    public final int rawOffset;
    public boolean fixedOffset;

    public FixedZone(int rawOffset, String id) {
        super(id);
        this.rawOffset = rawOffset;
    }

    @Override
    public int getOffset(int year, int month, int day, int dayOfWeek, int millis) {
        return rawOffset;
    }

    @Override
    public int getRawOffset() {
        return rawOffset;
    }

    @Override
    public boolean useDaylightTime() {
        return false;
    }

    @Override
    public boolean inDaylightTime(Date date) {
        return false;
    }

    @Override
    public boolean isCached() {
        return fixedOffset;
    }

    @Override
    public CalendarConfig copy() {
        FixedZone copy = (FixedZone) super.copy();
        copy.fixedOffset = false;
        return copy;
    }
}
