/*
 * Produces one cached pseudo-random value from two static state words. nextState advances the
 * state with XOR, shift and rotate steps and returns their sum. nextInt and nextLong each run it
 * ten times on first use under a lock and then return the last result. Both share initialized and
 * cachedValue, so whichever runs first fixes the value for both, and nextInt returns its low 32
 * bits.
 */
package app.ui;

public class DecodeKeyThree {
    public static long state1 = 5610982187404991283L;
    public static long state2 = 1911112263549998151L;
    public static volatile boolean initialized = false;
    public static long cachedValue = 2L;
    public static final Object lock = new Object();

    /**
     * Shifts value left by k and, with sign fill, right by 64 - k, then joins them, since a + b -
     * (a & b) equals a | b. k is 55 or 36 here.
     */
    public static long rotateLeft(long value, int k) {
        long left = value << k;
        long right = value >> 64 - k;
        return left + right - (left & right);
    }

    // xoroshiro128+ step, written with carry loops and masked XORs
    public static long nextState() {
        long s0 = state1;
        long s1 = state2;
        long sum = s0;
        // Adds s1 to s0 without +: XOR gives the sum bits and AND shifted left gives the carries,
        // repeated until no carry remains. For 5 + 3: 0101^0011 = 0110 carry 0010, then 0100 carry
        // 0100, then 0000 carry 1000, then 1000 carry 0, so 8. Overflow wraps as in long addition.
        long carry = s1;
        while (carry != 0L) {
            long partial = sum ^ carry;
            carry = (sum & carry) << 1;
            sum = partial;
        }
        // (a | b) & (~a | ~b) equals a ^ b.
        long mixed = (s1 | s0) & (~s1 | ~s0);
        long rotated = rotateLeft(s0, 55) ^ mixed;
        long shifted = mixed << 14;
        // The same pattern, so state1 becomes rotated ^ shifted.
        state1 = ~shifted & rotated | ~rotated & shifted;
        state2 = rotateLeft(mixed, 36);
        // The class is not an interface, so isInterface() is false and the sum is returned.
        return DecodeKeyThree.class.isInterface() ? (s0 | mixed) & (~s0 | ~mixed) : sum;
    }

    public static int nextInt() {
        if (!initialized) {
            // Double-checked locking
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always out of bounds, so the state is set up in the catch block
                        int outOfBounds = (new int[4])[8];
                        cachedValue = (int) Math.random();
                    } catch (Exception e) {
                        // Each step overwrites cachedValue, so only the tenth step's sum is kept.
                        for (long i = 0L; i < 10L; i += 1L) {
                            cachedValue = nextState();
                        }
                        // This write to a volatile field comes after cachedValue is set, so a
                        // thread that sees true on the unlocked check also sees the value.
                        initialized = true;
                    }
                }
            }
        }
        // The cast keeps only the low 32 bits of the shared value.
        return (int) cachedValue;
    }

    public static long nextLong() {
        if (!initialized) {
            // Double-checked locking
            synchronized (lock) {
                if (!initialized) {
                    try {
                        // Always out of bounds, so the state is set up in the catch block
                        int outOfBounds = (new int[4])[8];
                        cachedValue = (long) Math.random();
                    } catch (Exception e) {
                        long i = 0L;
                        while (i < 10L) {
                            cachedValue = nextState();
                            // i + 1 through a carry loop
                            long carry = 1L;
                            // For i = 3: 011^001 = 010 carry 010, then 000 carry 100, then 100
                            // carry 0, so i becomes 4 and the loop ends after ten steps.
                            while (carry != 0L) {
                                long partial = i ^ carry;
                                carry = (i & carry) << 1;
                                i = partial;
                            }
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }
}
