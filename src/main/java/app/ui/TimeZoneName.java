package app.ui;

import com.ibm.icu.text.TimeZoneFormat;

/**
 * One match found while parsing a time zone name: the zone id, how many characters of the text
 * matched, and the time type the name stands for (standard, daylight or unknown).
 */
public final class TimeZoneName {
    public final String name;
    public final int matchLength;
    public final TimeZoneFormat.TimeType timeType;

    public TimeZoneName(String name, int matchLength, TimeZoneFormat.TimeType timeType) {
        this.name = name;
        this.matchLength = matchLength;
        this.timeType = timeType;
    }
}
