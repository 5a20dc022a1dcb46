/*
 * Time zone with a zero offset and no daylight saving. Every offset query returns the raw offset,
 * which the constructor fixes at 0. Copies start with the cached flag cleared.
 */
package app.ui;

import java.util.Date;

public final class FixedTimeZone extends CalendarConfig {
    /**
     * Transient, so it is not serialized; volatile, so other threads see updates.
     */
    public transient volatile boolean cached = false;
    public final int rawOffset;

    public FixedTimeZone(String str) {
        super(str);
        this.rawOffset = 0;
    }

    @Override
    public final boolean inDaylightTime(Date date) {
        return false;
    }

    @Override
    public final boolean isCached() {
        return this.cached;
    }

    @Override
    public final CalendarConfig copy() {
        FixedTimeZone copy = (FixedTimeZone) super.copy();
        copy.cached = false;
        return copy;
    }

    @Override
    public final int getOffset(int i, int i2, int i3, int i4, int i5) {
        return this.rawOffset;
    }

    @Override
    public final int getRawOffset() {
        return this.rawOffset;
    }

    @Override
    public final boolean useDaylightTime() {
        return false;
    }
}
