package app.ui;

import com.ibm.icu.util.OutputInt;

import java.util.Arrays;

/**
 * Ring of pending offsets ahead of a text position, used by StringSpanner: slot (head + n) wraps
 * around and holds a non-zero count while offset n is still to be visited; used is the number of
 * non-zero slots.
 */
public final class CountRing {
    public int[] slots = new int[16];
    public int head;
    public int used;

    /** Clears the ring and makes room for offsets up to maxLength. */
    public void reset(int maxLength) {
        if (slots.length < maxLength + 1) {
            slots = new int[maxLength + 1];
        } else {
            Arrays.fill(slots, 0);
        }
        head = 0;
        used = 0;
    }

    /**
     * Moves head to the nearest pending slot after it, clears that slot and returns how far head
     * moved; the slot's count goes to outCount when given. Only call while used is not 0.
     */
    public int advance(OutputInt outCount) {
        int distance = 0;
        int slot = head;
        do {
            slot++;
            distance++;
            if (slot >= slots.length) {
                slot = 0;
            }
        } while (slots[slot] == 0);
        if (outCount != null) {
            outCount.value = slots[slot];
        }
        slots[slot] = 0;
        used--;
        head = slot;
        return distance;
    }
}
