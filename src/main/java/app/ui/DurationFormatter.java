/*
 * Formats a millisecond count as a compact signed string in a shared char buffer, splitting it
 * into days, hours, minutes, seconds and milliseconds. formatDuration does the splitting, and
 * appendUnit writes each part's digits and unit letter. The text lives in the static buffer and is
 * overwritten by the next call, so callers read the returned number of chars from buffer before
 * formatting again.
 */
package app.ui;

public abstract class DurationFormatter {
    public static final Object LOCK = new Object();
    public static char[] buffer = new char[24];

    // Writes a signed duration such as "+1d2h3m4s5ms" into buffer and returns the number of chars written.
    public static int formatDuration(long j) {
        if (buffer.length < 0) {
            buffer = new char[0];
        }
        char[] cArr = buffer;
        // Zero is written as a bare '0' with no sign and no units.
        if (j == 0L) {
            cArr[0] = '0';
            return 1;
        }
        int sign;
        if (j > 0L) {
            sign = '+';
        } else {
            j = -j;
            sign = '-';
        }
        int millis = (int) (j % 1000L);
        int seconds = (int) Math.floor(j / 1000L);
        int days;
        if (seconds >= 86400) {
            days = seconds / 86400;
            seconds -= 86400 * days;
        } else {
            days = 0;
        }
        int hours;
        if (seconds >= 3600) {
            hours = seconds / 3600;
            seconds -= hours * 3600;
        } else {
            hours = 0;
        }
        int minutes;
        if (seconds >= 60) {
            minutes = seconds / 60;
            seconds -= minutes * 60;
        } else {
            minutes = 0;
        }
        cArr[0] = (char) sign;
        // Leading zero units are dropped, but once any unit is written pos is past 1, so later
        // units are written even when zero. For 90061005 this gives +1d1h1m1s5ms (12 chars); for
        // 5000 it gives +5s0ms, because milliseconds are always written.
        int pos = appendUnit(cArr, days, 'd', 1, false, 0);
        pos = appendUnit(cArr, hours, 'h', pos, pos != 1, 0);
        pos = appendUnit(cArr, minutes, 'm', pos, pos != 1, 0);
        pos = appendUnit(cArr, seconds, 's', pos, pos != 1, 0);
        pos = appendUnit(cArr, millis, 'm', pos, true, 0);
        // appendUnit wrote 'm' after the milliseconds, and this 's' completes the 'ms' suffix.
        cArr[pos] = 's';
        return pos + 1;
    }

    /**
     * Writes value i followed by unit c at position i2 and returns the next free position; with z
     * false and i zero nothing is written and i2 comes back unchanged. When z is set, i3 asks for
     * at least two or three digits. Otherwise a tens digit is written only for values over 9 or
     * after a hundreds digit, so 105 becomes 1, 0, 5.
     */
    public static int appendUnit(char[] cArr, int i, char c, int i2, boolean z, int i3) {
        if (z || i > 0) {
            int start = i2;
            if ((z && i3 >= 3) || i > 99) {
                int i4 = i / 100;
                cArr[i2] = (char) (i4 + 48);
                i2++;
                i -= i4 * 100;
            }
            if ((z && i3 >= 2) || i > 9 || start != i2) {
                int i5 = i / 10;
                cArr[i2] = (char) (i5 + 48);
                i2++;
                i -= i5 * 10;
            }
            cArr[i2] = (char) (i + 48);
            int i6 = i2 + 1;
            cArr[i6] = c;
            return i6 + 1;
        }
        return i2;
    }
}
