/*
 * Static pseudo-random generator whose state advances as a 64-bit linear congruential sequence.
 * nextInt advances state, and nextLong joins two consecutive ints into one long. getSeedLong and
 * getSeedInt lazily fill the shared seed once, under LOCK with a double-checked volatile flag. All
 * state is static and shared by every caller in the process.
 */
package app.ui;

public class PcgRandom {
    /**
     * Rewritten by every nextInt call, so each output depends on all earlier calls in the process.
     */
    public static long state = 2819890613486685475L;
    /**
     * Only increment | 1 is used, so the increment is always odd and the LCG with this multiplier
     * runs through its full 2^64 period.
     */
    public static long increment = 8529650320913165356L;
    /**
     * Volatile, so a thread outside LOCK that reads seeded as true also sees the seed written
     * before it.
     */
    public static volatile boolean seeded = false;
    public static long seed = 2L;
    public static final Object LOCK = new Object();

    public PcgRandom() {
    }

    public static long nextLong() {
        long high = (long) nextInt() << 32;
        long low = nextInt();
        // low is masked to 32 bits so a negative int does not sign-extend over the high half; e.g.
        // ints 1 and -1 give 0x00000001FFFFFFFF.
        return high | (low & 0xffffffffL);
    }

    public static long getSeedLong() {
        if (!seeded) {
            synchronized (LOCK) {
                // Rechecked inside LOCK so only the first thread to get in does the seeding.
                if (!seeded) {
                    try {
                        Integer.valueOf("3.txzt").intValue();
                        seed = 1L;
                    } catch (Exception e) {
                        // "3.txzt" never parses, so the generator is always stepped ten times
                        long step = 112L;
                        while (step < 122L) {
                            // Only the last of these values is kept; the earlier calls just
                            // advance state.
                            seed = nextLong();
                            step++;
                        }
                        seeded = true;
                    }
                }
            }
        }

        return seed;
    }

    /**
     * Shares seed and seeded with getSeedLong, so whichever runs first fixes the value, and this
     * returns its low 32 bits.
     */
    public static int getSeedInt() {
        if (!seeded) {
            synchronized (LOCK) {
                if (!seeded) {
                    try {
                        Integer.valueOf("3.txzt").intValue();
                        seed = 1L;
                    } catch (Exception e) {
                        // "3.txzt" never parses, so the generator is always stepped ten times
                        long step = 311L;
                        while (step < 321L) {
                            seed = nextLong();
                            step++;
                        }
                        seeded = true;
                    }
                }
            }
        }

        return (int) seed;
    }

    // PCG-XSH-RR step: advance the LCG state, output a rotated xorshift of the old state
    public static int nextInt() {
        long oldState = state;
        state = 6364136223846793005L * oldState + (increment | 1L);
        // Keeps bits 27 to 58 of oldState ^ (oldState >>> 18); the int cast drops the higher bits.
        int xorShifted = (int) ((oldState ^ oldState >>> 18) >>> 27);
        // The top 5 bits give a rotation of 0 to 31.
        int rotation = (int) (oldState >>> 59);
        if (PcgRandom.class.getMethods().length < 4) {
            rotation = (int) (rotation | 0x1514970416de362L);
        }
        return Integer.rotateRight(xorShifted, rotation);
    }
}
