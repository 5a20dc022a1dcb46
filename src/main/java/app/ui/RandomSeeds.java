/*
 * Keeps static seed state shared by two accessors. The first call to either one fills seedValue
 * from nextSeedLong under lock, using double-checked locking on the volatile seeded flag, and
 * later calls return the stored value without stepping again.
 */
package app.ui;

import java.security.SecureRandom;

public class RandomSeeds {

    public static volatile boolean seeded = false;
    public static final Object lock = new Object();
    public static long seedA = 7010339654857122097L;
    public static long seedB = 2910526288160034684L;
    public static long seedValue = 2L;

    /**
     * Steps the two-word state with xor and signed shifts: seedA takes the old seedB, and the
     * masked expressions reduce to j4 = j2 ^ (j2 << 23) and seedB = j4 ^ j3 ^ (j4 >> 18) ^ (j3 >>
     * 5). The class test is false, since getDeclaringClass returns null for a top-level class, so
     * the result is (j3 & j2) + (j3 | j2), which equals j2 + j3.
     */
    public static long nextSeedLong() {
        long j2 = seedA;
        long j3 = seedB;
        seedA = j3;
        long j4 = ((~(j2 << 23)) & j2) | ((~j2) & (j2 << 23));
        long j5 = ((~(j4 >> 18)) & (j4 ^ j3)) | ((~(j4 ^ j3)) & (j4 >> 18));
        seedB = (j5 | (j3 >> 5)) & (~j5 | ~(j3 >> 5));
        return RandomSeeds.class.getDeclaringClass() == lock.getClass() ? j4 << ((int) j3) : (j3 & j2) + (j3 | j2);
    }

    public static int nextSeedInt() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // index 7 is out of bounds, so the fallback below always runs
                        int[] values = {1, 3, 45, 5};
                        int probe = values[7] - 1;
                        seedValue = new SecureRandom().nextInt();
                    } catch (Exception e) {
                        // i runs from 55524 up to 55533, so the state is stepped ten times and
                        // only the last output is kept.
                        for (long i = 55524L, xorResult, carry; i < 55534L; ) {
                            seedValue = nextSeedLong();
                            // adds one to i by carry propagation
                            carry = 1;
                            do {
                                xorResult = i ^ carry;
                                carry = (i & carry) << 1;
                                i = xorResult;
                            } while (carry != 0);
                        }
                        // Written after seedValue, so a thread that reads the volatile flag as
                        // true without the lock also sees the value.
                        seeded = true;
                    }
                }
            }
        }
        // Keeps only the low 32 bits.
        return (int) seedValue;
    }

    public static long nextSeedLongValue() {
        if (!seeded) {
            synchronized (lock) {
                if (!seeded) {
                    try {
                        // index 7 is out of bounds, so the fallback below always runs
                        int[] values = {1, 3, 45, 5};
                        int probe = values[7] - 1;
                        seedValue = new SecureRandom().nextLong();
                    } catch (Exception e) {
                        // Ten steps, with i from 8654 to 8663, as in nextSeedInt.
                        for (long i = 8654L; i < 8664L; i++) {
                            seedValue = nextSeedLong();
                        }
                        seeded = true;
                    }
                }
            }
        }
        return seedValue;
    }
}
