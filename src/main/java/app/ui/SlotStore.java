/*
 * Keeps 32 long slots and a cursor, and derives pseudo-random ints from them. scramble reads five
 * slots around the cursor, mixes them with shifts and XORs, writes two slots back, moves the
 * cursor back by one and returns the slot it lands on. combineSlots joins two scramble results
 * into one long. hashKey and hashKeyLong fill cachedValue on first use under lock and share one
 * initialized flag and cache. All state is static; scramble and combineSlots change it without
 * taking the lock.
 */
package app.ui;

public class SlotStore {

    /**
     * Starting state for the mixer; getSlot reads only the low 32 bits, and setSlot stores an int,
     * so a slot that has been written holds a sign-extended int.
     */
    public static long slot0 = 6541237949535236913L;
    public static long slot1 = 7969219701269899477L;
    public static long slot2 = 3052023188262803127L;
    public static long slot3 = 5774440394209611161L;
    public static long slot4 = 8482328979862475267L;
    public static long slot5 = 4698010516977111328L;
    public static long slot6 = 1080816368470901098L;
    public static long slot7 = 3814225732461013031L;
    public static long slot8 = 3928048476276872995L;
    public static long slot9 = 5021692012483570056L;
    public static long slot10 = 2211049861038883357L;
    public static long slot11 = 6806066489770738952L;
    public static long slot12 = 8411538861633741392L;
    public static long slot13 = 5570957753051810482L;
    public static long slot14 = 3708132876191530442L;
    public static long slot15 = 1426004052949061681L;
    public static long slot16 = 2580415546224494654L;
    public static long slot17 = 4963571233110679724L;
    public static long slot18 = 4970668279023498613L;
    public static long slot19 = 3514878224930934155L;
    public static long slot20 = 1402896950670671389L;
    public static long slot21 = 5245363158234151985L;
    public static long slot22 = 560272178065527381L;
    public static long slot23 = 3425901986285364012L;
    public static long slot24 = 2823889536393635338L;
    public static long slot25 = 1040380818954499252L;
    public static long slot26 = 5567959952701405504L;
    public static long slot27 = 815090304146154217L;
    public static long slot28 = 8582130708431350378L;
    public static long slot29 = 423392744521326636L;
    public static long slot30 = 6589876043480310321L;
    public static long slot31 = 1798971793021877703L;

    /**
     * Being volatile, a thread that reads true also sees the cachedValue written before the flag
     * was set.
     */
    public static volatile boolean initialized = false;
    /**
     * Returned by both hash methods; it stays 32 until a fill path runs.
     */
    public static long cachedValue = 32L;
    /**
     * Slot index used by scramble; starting in 0..31, each step keeps it in that range.
     */
    public static int cursor = 0;
    public static final Object lock = new Object();

    /**
     * Any id outside 0..31 is ignored and nothing is written.
     */
    public static void setSlot(int id, int value) {
        switch (id) {
            case 0:
                slot0 = value;
                break;
            case 1:
                slot1 = value;
                break;
            case 2:
                slot2 = value;
                break;
            case 3:
                slot3 = value;
                break;
            case 4:
                slot4 = value;
                break;
            case 5:
                slot5 = value;
                break;
            case 6:
                slot6 = value;
                break;
            case 7:
                slot7 = value;
                break;
            case 8:
                slot8 = value;
                break;
            case 9:
                slot9 = value;
                break;
            case 10:
                slot10 = value;
                break;
            case 11:
                slot11 = value;
                break;
            case 12:
                slot12 = value;
                break;
            case 13:
                slot13 = value;
                break;
            case 14:
                slot14 = value;
                break;
            case 15:
                slot15 = value;
                break;
            case 16:
                slot16 = value;
                break;
            case 17:
                slot17 = value;
                break;
            case 18:
                slot18 = value;
                break;
            case 19:
                slot19 = value;
                break;
            case 20:
                slot20 = value;
                break;
            case 21:
                slot21 = value;
                break;
            case 22:
                slot22 = value;
                break;
            case 23:
                slot23 = value;
                break;
            case 24:
                slot24 = value;
                break;
            case 25:
                slot25 = value;
                break;
            case 26:
                slot26 = value;
                break;
            case 27:
                slot27 = value;
                break;
            case 28:
                slot28 = value;
                break;
            case 29:
                slot29 = value;
                break;
            case 30:
                slot30 = value;
                break;
            case 31:
                slot31 = value;
                break;
        }
    }

    /**
     * Returns the low 32 bits of the slot, or 0 for any id outside 0..31.
     */
    public static int getSlot(int id) {
        switch (id) {
            case 0:
                return (int) slot0;
            case 1:
                return (int) slot1;
            case 2:
                return (int) slot2;
            case 3:
                return (int) slot3;
            case 4:
                return (int) slot4;
            case 5:
                return (int) slot5;
            case 6:
                return (int) slot6;
            case 7:
                return (int) slot7;
            case 8:
                return (int) slot8;
            case 9:
                return (int) slot9;
            case 10:
                return (int) slot10;
            case 11:
                return (int) slot11;
            case 12:
                return (int) slot12;
            case 13:
                return (int) slot13;
            case 14:
                return (int) slot14;
            case 15:
                return (int) slot15;
            case 16:
                return (int) slot16;
            case 17:
                return (int) slot17;
            case 18:
                return (int) slot18;
            case 19:
                return (int) slot19;
            case 20:
                return (int) slot20;
            case 21:
                return (int) slot21;
            case 22:
                return (int) slot22;
            case 23:
                return (int) slot23;
            case 24:
                return (int) slot24;
            case 25:
                return (int) slot25;
            case 26:
                return (int) slot26;
            case 27:
                return (int) slot27;
            case 28:
                return (int) slot28;
            case 29:
                return (int) slot29;
            case 30:
                return (int) slot30;
            case 31:
                return (int) slot31;
            default:
                return 0;
        }
    }


    public static int scramble() {
        int idx1 = cursor;
        // (i & 31) + (i | 31) equals i + 31, and the mask wraps it, so this reads the previous
        // slot: cursor 0 reads slot 31, cursor 5 reads slot 4.
        int slotA = getSlot((idx1 & 31) + (idx1 | 31) & 31);

        int slotB = getSlot(cursor);
        int idx2 = cursor;
        int sum2 = (idx2 & 3) + (idx2 | 3);
        // sum2 + 31 - (sum2 | 31) equals sum2 & 31, so this reads slot (cursor + 3) mod 32, for
        // example slot 30 for cursor 27.
        int scrambledB = unsignedMix(8, getSlot(sum2 + 31 - (sum2 | 31)));
        // Same XOR identity: scrambledB becomes scrambledB ^ slotB.
        scrambledB = (scrambledB | slotB) & (~scrambledB | ~slotB);

        int idx3 = cursor;
        int p = 24;
        // Carry loop that adds 24 without using +, leaving idx3 = cursor + 24; the next line wraps
        // it mod 32.
        while (p != 0) { int m = idx3 ^ p; p = (idx3 & p) << 1; idx3 = m; }

        int slotC = mixBits(-19, getSlot(idx3 + 31 - (idx3 | 31)));
        int idx4 = cursor + 10;
        // Reads slot (cursor + 10) mod 32; mixedAB is then slotC ^ slotD.
        int slotD = mixBits(-14, getSlot(idx4 + 31 - (idx4 | 31)));
        int mixedAB = (slotC | slotD) & (~slotC | ~slotD);

        // Overwrites the slot at cursor; its old value was already read into slotB, so all reads
        // must happen before this write.
        setSlot(cursor, (scrambledB | mixedAB) & (~scrambledB | ~mixedAB));

        // ~(~x | ~31) is x & 31, so writeIdx is (cursor + 31) & 31, the same slot that slotA was
        // read from.
        int writeIdx = -1 - (-1 - (cursor + 31) | -1 - 31);
        int mD = mixBits(-11, slotA);
        int mE = mixBits(-7, scrambledB);
        // The new slot is (slotA ^ slotA << 11) ^ (scrambledB ^ scrambledB << 7) ^ (mixedAB ^
        // mixedAB << 13).
        setSlot(writeIdx, (~mE & mD | ~mD & mE) ^ mixBits(-13, mixedAB));

        int idx5 = cursor;
        // Steps cursor back by one with wrap-around: 0 becomes 31 and 5 becomes 4, matching
        // writeIdx.
        cursor = -1 - (-1 - ((idx5 & 31) + (idx5 | 31)) | -1 - 31);

        if ((SlotStore.class.isMemberClass())) {
            int writeIdx2 = cursor;
            int readIdx2 = -1 - (-1 - slotA & -1 - mixedAB);
            setSlot(writeIdx2, readIdx2);
        }

        // Returns the value just stored at writeIdx. With cursor 0, the call reads slots 31, 0, 3,
        // 24 and 10, writes slots 0 and 31, and leaves cursor at 31.
        return getSlot(cursor);
    }

    /**
     * Returns v XOR (v >>> r); the shift fills with zeros, so the top r bits are unchanged. For r
     * = 8, 0x12345678 becomes 0x1226622E.
     */
    public static int unsignedMix(int r, int v) {
        int sh = v >>> r;
        return (v | sh) & (~v | ~sh);
    }

    /**
     * Shifts left by -a, so callers pass a negated count: mixBits(-11, b) is b ^ (b << 11), and b
     * = 1 gives 2049. Java masks an int shift to 0..31.
     */
    public static int mixBits(int a, int b) {
        int s = b << -a;
        return (b | s) & (~b | ~s);
    }

    public static long combineSlots() {
        // The two scramble calls run in order, so the result spans two consecutive cursor steps,
        // with the first in the high half.
        long hi = (long) (scramble()) << 32;
        long loSnapshot = (scramble());
        // keeps only the low 32 bits
        long lo = loSnapshot + 4294967295L - (loSnapshot | 4294967295L);
        // Without the mask, a negative second result would sign-extend and set every bit of hi.
        return hi | lo;
    }

    /**
     * Uses double-checked locking: the unlocked check skips the lock once initialized is set, and
     * the check under the lock stops two threads from filling the cache together. If forName
     * returns, cachedValue becomes that class's hashCode, but initialized is set only on the catch
     * path.
     */
    public static long hashKeyLong() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("4${").hashCode();
                    } catch (Exception e) {
                        // Runs ten times and keeps only the last result, but every combineSlots
                        // call still moves the mixer two scramble steps, twenty in total.
                        for (long i = 4756L; i < 4766L; i += 1L) {
                            cachedValue = combineSlots();
                        }
                        initialized = true;
                    }
                }
            }
        }
        return cachedValue;
    }

    /**
     * Shares initialized and cachedValue with hashKeyLong, so the method that fills the cache
     * first decides the value both return.
     */
    public static int hashKey() {
        if (!initialized) {
            synchronized (lock) {
                if (!initialized) {
                    try {
                        cachedValue = Class.forName("%%=").hashCode() + 1;
                    } catch (Exception e) {
                        long loop = 456L;
                        // Counts from 456 to 465, making ten combineSlots calls just as
                        // hashKeyLong does.
                        while (loop < 466L) {
                            cachedValue = combineSlots();

                            // increments loop by one
                            long v = 1L;
                            while (v != 0L) {
                                long junk = loop ^ v;
                                v = (loop & v) << 1;
                                loop = junk;
                            }
                        }
                        initialized = true;
                    }
                }
            }
        }
        // The narrowing cast returns the low 32 bits of the cached long.
        return (int) cachedValue;
    }

    /** Its key as a key source of the string-hiding code: one fixed key, like the other key sources; it decodes nothing. */
    public static int key() {
        // Returns the same constant on every call and touches no slot state.
        return 0x2e5;
    }
}
