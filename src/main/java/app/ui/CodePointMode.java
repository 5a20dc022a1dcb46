/*
 * Maps ints onto a range based at 2048: isShown accepts values from 2048 up to a bound computed at
 * run time, getDuration folds a value into a fixed-width range starting at 2048, and getOffset
 * removes that 2048 base.
 */
package app.ui;

public final class CodePointMode extends ProgressMode {
    public static final int SUPPLEMENTARY_OFFSET = 65536;
    public static final int TWO_BYTE_LIMIT = 2048;
    public static final int HIGH_BITS_MASK = 63488;

    /**
     * Gives a remainder that is never negative for a positive y; for example, floorMod(-3, 5)
     * gives -3 % 5 = -3, which becomes -3 + 5 = 2.
     */
    public static int floorMod(int x, int y) {
        int mod = x % y;
        return mod < 0 ? mod + y : mod;
    }

    @Override
    public boolean isShown(int u) {
        // The lower bound evaluates to 2048
        if (u < (0x3bdca746 ^ 0x3bdcaf46)) {
            return false;
        }
        return u < (ConstantSource.value() ^ 0xd4d01eb5);
    }

    @Override
    public int getDuration(int u) {
        return floorMod(u, (0x1cf6f3d4 | 0x1cf60bd4) & (~485946324 | ~485886932)) + 2048;
    }

    @Override
    public int getCount() {
        return ~1998482182 & 0x771e9306 | ~1998492422 & 0x771e6b06;
    }

    @Override
    public int getOffset(int u) {
        // Adds -2048 to u using only bitwise operations
        int carry = -2048;
        while (carry != 0) {
            int sum = u ^ carry;
            carry = (u & carry) << 1;
            u = sum;
        }
        return u;
    }
}
