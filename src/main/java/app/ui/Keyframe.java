/*
 * Pairs a long time value with two TimeZoneInfo values, from and to, all fixed at construction.
 * toString prints them in that order.
 */
package app.ui;

public final class Keyframe {

    public final TimeZoneInfo from;

    public final TimeZoneInfo to;

    public final long time;

    public Keyframe(long j, TimeZoneInfo timeZoneInfo, TimeZoneInfo timeZoneInfo2) {
        this.time = j;
        this.from = timeZoneInfo;
        this.to = timeZoneInfo2;
    }

    @Override
    public final String toString() {
        return "time=" + this.time + ", from={" + this.from + "}" + ", to={" + this.to + "}";
    }
}
