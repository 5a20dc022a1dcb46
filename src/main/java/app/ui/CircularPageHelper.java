/*
 * Keeps values on a ring numbered 1 to 127: isShown accepts that range, getDuration maps it to 0
 * to 126, and getOffset wraps any integer into it.
 */
package app.ui;

public final class CircularPageHelper extends ProgressMode {

    public static final int MAX_VALUE = 127;
    public static final int MIN_VALUE = 1;
    public static final int MODULO = 128;

    @Override
    public final boolean isShown(int i) {
        if (i < MIN_VALUE || i >= MODULO) {
            return false;
        }
        return true;
    }

    @Override
    public final int getDuration(int i) {
        return i - 1;
    }

    @Override
    public final int getCount() {
        return MAX_VALUE;
    }

    @Override
    public final int getOffset(int i) {
        int i2 = i % MAX_VALUE;
        // Java's % keeps the sign, so -1 gives -1, which is raised to 126, and the method returns
        // 127.
        if (i2 < 0) {
            i2 += MAX_VALUE;
        }
        return i2 + MIN_VALUE;
    }
}
