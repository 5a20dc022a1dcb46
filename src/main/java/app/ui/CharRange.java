/*
 * Character range with value equality, in which every empty range, with start above end, equals
 * every other empty range.
 */
package app.ui;

public final class CharRange extends BaseCharRange {
    static {
        new CharRange((char) 1, (char) 0);
    }

    public CharRange(char c, char c2) {
        super(c, c2);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof CharRange)) {
            return false;
        }
        // Two empty ranges (start after end) are equal whatever their bounds.
        if ((AppUtils.compare(this.start, this.end) > 0) && (AppUtils.compare(((CharRange) obj).start, ((CharRange) obj).end) > 0)) {
            return true;
        }
        return this.start == ((CharRange) obj).start && this.end == ((CharRange) obj).end;
    }

    @Override
    public final int hashCode() {
        // All empty ranges share the hash -1 to agree with equals; otherwise 'a'..'c' gives 97 *
        // 31 + 99 = 3106.
        return AppUtils.compare(this.start, this.end) > 0 ? -1 : this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }
}
