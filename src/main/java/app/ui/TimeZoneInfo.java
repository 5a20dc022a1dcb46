/*
 * Immutable base holding a timezone's name, standard offset and daylight saving amount. Subclasses
 * supply resolveDate.
 */
package app.ui;

import java.io.Serializable;
import java.util.Date;

/**
 * TimeZone information. This class keeps information about timezone: name, offset and
 * daylight saving info.
 */
public abstract class TimeZoneInfo implements Serializable {
    public final String name;
    public final int stdOffset;
    public final int dstSaving;

    public TimeZoneInfo(String name, int stdOffset, int dstSaving) {
        this.name = name;
        this.stdOffset = stdOffset;
        this.dstSaving = dstSaving;
    }

    public abstract Date resolveDate(int wallTime, int offsetBefore, long dateStart);

    @Override
    public String toString() {
        // For name "UTC" with both values 0, this yields "name=UTC, stdOffset=0, dstSaving=0"; a
        // null name prints as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("name=").append(name);
        builder.append(", stdOffset=").append(stdOffset);
        builder.append(", dstSaving=").append(dstSaving);
        return builder.toString();
    }
}
